/*
 * Converts a small Java class through Spoon and checks the node tree: the node string of each kind
 * of element, source positions, and the folder nodes a for loop gets. Each test writes the source
 * to a temporary file and builds a fresh model from it.
 */
package pt.up.fe.specs.spoon.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pt.up.fe.specs.spoon.ast.SpoonNode;
import spoon.Launcher;

public class SpoonConverterTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Uses a labelled loop, a compound assignment, a postfix increment, a unary minus and an array
     * length, so each node kind checked below appears.
     */
    private static final String SOURCE = String.join("\n",
            "package demo;",
            "public class Foo {",
            "    int sum(int[] v) {",
            "        int s = 0;",
            "        outer:",
            "        for (int i = 0; i < v.length; i++) {",
            "            s += v[i];",
            "            if (s > 10) break outer;",
            "        }",
            "        return -s;",
            "    }",
            "}");

    private SpoonNode convert() throws Exception {
        File source = temp.newFile("Foo.java");
        Files.writeString(source.toPath(), SOURCE);

        Launcher launcher = new Launcher();
        launcher.addInputResource(source.getPath());
        // With no classpath, the model builds from this single file alone.
        launcher.getEnvironment().setNoClasspath(true);
        launcher.buildModel();

        SpoonConverter converter = new SpoonConverter();
        converter.scan(launcher.getFactory().Package().getRootPackage());
        return converter.getRoot();
    }

    /**
     * Searches depth-first, parent before children; the first node whose node string starts with
     * the prefix wins, and the result is null when none does.
     */
    private static SpoonNode find(SpoonNode node, String nodeStringStart) {
        if (node.toNodeString().startsWith(nodeStringStart)) {
            return node;
        }
        for (SpoonNode child : node.getChildren()) {
            SpoonNode found = find(child, nodeStringStart);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> childNames(SpoonNode node) {
        List<String> names = new ArrayList<>();
        for (SpoonNode child : node.getChildren()) {
            names.add(child.toContentString());
        }
        return names;
    }

    @Test
    public void nodeTree() throws Exception {
        SpoonNode root = convert();
        String tree = root.toString();

        assertTrue(tree.startsWith("Root\n"));
        // Named declarations print as their kind, the name in brackets, then " -> ".
        assertTrue(tree.contains("  PackageImpl(demo)\n      ClassImpl(Foo) -> "));
        assertTrue(tree.contains("MethodImpl(sum) -> "));
        assertTrue(tree.contains("ParameterImpl(v) -> "));
        assertTrue(tree.contains("LocalVariableImpl(s) -> "));
        assertTrue(tree.contains("OperatorAssignmentImpl(+=)"));
        assertTrue(tree.contains("BinaryOperatorImpl(>)"));
        // i++ prints as "_++".
        assertTrue(tree.contains("UnaryOperatorImpl(_++)"));
        assertTrue(tree.contains("UnaryOperatorImpl(-)"));
        assertTrue(tree.contains("BreakImpl(outer)"));
        assertTrue(tree.contains("LiteralImpl(10)"));
        assertTrue(tree.contains("FieldReferenceImpl(length)"));
        assertTrue(find(root, "ForImpl").getLocation().get().toString().endsWith("Foo.java:6)"));
    }

    @Test
    public void forLoopFolders() throws Exception {
        SpoonNode root = convert();
        SpoonNode forNode = find(root, "ForImpl(label:outer)");

        // The for loop gets four folder children in order: initialization, termination, increment
        // and the body block.
        assertEquals(List.of("InitializationImpl", "TerminationImpl", "IncrementImpl", "BlockImpl"), childNames(forNode));
        // Splitting on the first space drops whatever follows the name.
        assertEquals("LocalVariableImpl(i)", forNode.getChildren().get(0).getChildren().get(0).toNodeString().split(" ")[0]);
        assertTrue(forNode.getChildren().get(1).getChildren().get(0).toNodeString().startsWith("BinaryOperatorImpl(<)"));
        // the stack is back at the method's block after the loop
        SpoonNode block = find(find(root, "MethodImpl(sum)"), "BlockImpl");
        // The return sits in the method block after the loop, so nodes after a loop are not
        // attached inside it.
        assertEquals(List.of("LocalVariableImpl", "ForImpl", "ReturnImpl"), childNames(block));
    }
}
