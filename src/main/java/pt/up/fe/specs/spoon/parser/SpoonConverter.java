/*
 * Turns a Spoon model into a tree of GenericAstNode objects by scanning it with CtScanner. A stack
 * of nodes holds the current path from the Root node: each element or reference entered adds a
 * node as a child of the stack top and pushes it, and the matching exit pops it, so every enter
 * must be paired with an exit. The visit methods store a piece of text in currentContent before
 * delegating to the scanner. createNode uses that text and clears it when the element is entered,
 * so the text lands on that element's node only. After scanning, getRoot returns the built tree.
 */
package pt.up.fe.specs.spoon.parser;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import pt.up.fe.specs.spoon.ast.SpoonNode;
import pt.up.fe.specs.spoon.genericnode.GenericAstNode;

import spoon.reflect.code.CtAssignment;
import spoon.reflect.code.CtBinaryOperator;
import spoon.reflect.code.CtBlock;
import spoon.reflect.code.CtBreak;
import spoon.reflect.code.CtCatch;
import spoon.reflect.code.CtCatchVariable;
import spoon.reflect.code.CtContinue;
import spoon.reflect.code.CtDo;
import spoon.reflect.code.CtExpression;
import spoon.reflect.code.CtFor;
import spoon.reflect.code.CtForEach;
import spoon.reflect.code.CtIf;
import spoon.reflect.code.CtInvocation;
import spoon.reflect.code.CtLambda;
import spoon.reflect.code.CtLiteral;
import spoon.reflect.code.CtLocalVariable;
import spoon.reflect.code.CtNewArray;
import spoon.reflect.code.CtOperatorAssignment;
import spoon.reflect.code.CtStatement;
import spoon.reflect.code.CtUnaryOperator;
import spoon.reflect.code.CtVariableRead;
import spoon.reflect.code.CtVariableWrite;
import spoon.reflect.declaration.CtAnnotation;
import spoon.reflect.declaration.CtClass;
import spoon.reflect.declaration.CtConstructor;
import spoon.reflect.declaration.CtElement;
import spoon.reflect.declaration.CtEnum;
import spoon.reflect.declaration.CtField;
import spoon.reflect.declaration.CtInterface;
import spoon.reflect.declaration.CtMethod;
import spoon.reflect.declaration.CtPackage;
import spoon.reflect.declaration.CtParameter;
import spoon.reflect.declaration.CtType;
import spoon.reflect.reference.CtReference;
import spoon.reflect.reference.CtTypeReference;
import spoon.reflect.visitor.CtScanner;
import spoon.reflect.visitor.CtVisitable;

public class SpoonConverter extends CtScanner {

    private final static Set<Class<?>> ignoreContent;

    static {
        ignoreContent = new HashSet<>();
        ignoreContent.add(CtBlock.class);
    }

    /**
     * Starts with root at the bottom; the top is the parent that the next created node is attached
     * to.
     */
    Stack<SpoonNode> nodes;

    /**
     * Text waiting for the next created node; it is set by visit methods and cleared in
     * createNode.
     */
    private String currentContent;

    SpoonNode root = new GenericAstNode("Root", null);

    public SpoonConverter() {
        nodes = new Stack<>();
        nodes.push(root);
    }

    /**
     * Node names come from the runtime class of the Spoon object. String.replace works on literal
     * text, so a simple name such as CtClassImpl is unchanged by the first replace and loses every
     * "Ct" in the second, giving ClassImpl.
     */
    private GenericAstNode createNode(CtVisitable visitable) {
        String name = visitable.getClass().getSimpleName();

        name = name.replace("Impl$", "");

        name = name.replace("Ct", "");

        GenericAstNode node = new GenericAstNode(name, currentContent);
        // Cleared so that text set for one element is not copied onto the next node created, such
        // as a child or a reference.
        currentContent = null;

        nodes.peek().addChild(node);
        nodes.push(node);

        return node;
    }

    @Override
    public void enter(CtElement element) {
        GenericAstNode node = createNode(element);

        // Only elements accepted by includeLocation get a position; other nodes print without the
        // " -> " location part.
        if (includeLocation(element)) {
            node.setSourcePosition(element.getPosition());
        }

        super.enter(element);
    }

    /**
     * References are not checked here; enterReference never sets a position.
     */
    private static boolean includeLocation(CtElement element) {
        if (element instanceof CtStatement) {
            return true;
        }

        if (element instanceof CtExpression) {
            return true;
        }

        if (element instanceof CtParameter) {
            return true;
        }

        if (element instanceof CtType) {
            return true;
        }

        if (element instanceof CtConstructor) {
            return true;
        }

        if (element instanceof CtMethod) {
            return true;
        }

        if (element instanceof CtCatch) {
            return true;
        }

        // No need to include locations
        return false;
    }

    @Override
    public void visitCtPackage(CtPackage ctPackage) {
        // The text is set before the super call because that call enters the element, and
        // createNode reads currentContent at that point; the other content-setting visit overrides
        // rely on the same order.
        currentContent = ctPackage.getQualifiedName();
        super.visitCtPackage(ctPackage);
    }

    @Override
    public <T> void visitCtClass(CtClass<T> ctClass) {
        currentContent = ctClass.getSimpleName();
        super.visitCtClass(ctClass);
    }

    @Override
    public <T> void visitCtInterface(CtInterface<T> intrface) {
        currentContent = intrface.getSimpleName();
        super.visitCtInterface(intrface);
    }

    @Override
    public <T extends Enum<?>> void visitCtEnum(CtEnum<T> ctEnum) {
        currentContent = ctEnum.getSimpleName();
        super.visitCtEnum(ctEnum);
    }

    @Override
    public <T> void visitCtConstructor(CtConstructor<T> c) {
        // Constructors use their signature instead of a simple name.
        currentContent = c.getSignature();
        super.visitCtConstructor(c);
    }

    @Override
    public <T> void visitCtMethod(CtMethod<T> m) {
        currentContent = m.getSimpleName();
        super.visitCtMethod(m);
    }

    @Override
    public <T> void visitCtField(CtField<T> f) {
        currentContent = f.getSimpleName();
        super.visitCtField(f);
    }

    @Override
    public <T> void visitCtParameter(CtParameter<T> parameter) {
        currentContent = parameter.getSimpleName();
        super.visitCtParameter(parameter);
    }

    @Override
    public <T> void visitCtInvocation(CtInvocation<T> invocation) {
        // No text is set here, so the node's content stays null (cleared by the previous
        // createNode) and it prints by name alone; the same holds for the other overrides that
        // only delegate.
        super.visitCtInvocation(invocation);
    }

    @Override
    public <T> void visitCtLocalVariable(CtLocalVariable<T> localVariable) {
        currentContent = localVariable.getSimpleName();
        super.visitCtLocalVariable(localVariable);
    }

    @Override
    public <T> void visitCtCatchVariable(CtCatchVariable<T> catchVariable) {
        currentContent = catchVariable.getSimpleName();
        super.visitCtCatchVariable(catchVariable);
    }

    @Override
    public <T> void visitCtLiteral(CtLiteral<T> literal) {
        // The literal's printed form becomes the content, so a literal 5 shows as "(5)" after the
        // node name.
        currentContent = literal.toString();
        super.visitCtLiteral(literal);
    }

    @Override
    public <T, A extends T> void visitCtAssignment(CtAssignment<T, A> assignment) {
        super.visitCtAssignment(assignment);
    }

    @Override
    public <T, A extends T> void visitCtOperatorAssignment(CtOperatorAssignment<T, A> assignment) {
        // The operator kind goes through Utils.convert and gets "=" appended, so a PLUS kind
        // yields "+="; an unsupported kind makes convert throw, and the exception propagates out
        // of the scan.
        currentContent = Utils.convert(assignment.getKind()) + "=";
        super.visitCtOperatorAssignment(assignment);
    }

    @Override
    public <T> void visitCtBinaryOperator(CtBinaryOperator<T> operator) {
        currentContent = Utils.convert(operator.getKind());
        super.visitCtBinaryOperator(operator);
    }

    @Override
    public <T> void visitCtVariableRead(CtVariableRead<T> variableRead) {
        super.visitCtVariableRead(variableRead);
    }

    @Override
    public <T> void visitCtVariableWrite(CtVariableWrite<T> variableWrite) {
        super.visitCtVariableWrite(variableWrite);
    }

    @Override
    public <T> void visitCtUnaryOperator(CtUnaryOperator<T> operator) {
        // Unary content marks the operand with an underscore, so x++ gives "_++" and ++x gives
        // "++_".
        currentContent = Utils.convert(operator.getKind());
        super.visitCtUnaryOperator(operator);
    }

    @Override
    public <T> void visitCtNewArray(CtNewArray<T> newArray) {

        // With no dimension expressions, the array is built from an initializer, as in new
        // int[]{1, 2}, giving "type:initialization"; new int[3] has one and gives
        // "type:dimension".
        boolean empty = newArray.getDimensionExpressions().isEmpty();

        currentContent = "type:" + (empty ? "initialization" : "dimension");

        super.visitCtNewArray(newArray);
    }

    @Override
    public <T> void visitCtLambda(CtLambda<T> lambda) {
        super.visitCtLambda(lambda);
    }

    @Override
    public void visitCtContinue(CtContinue continueStatement) {
        // The target label may be null, in which case the node gets no content.
        currentContent = continueStatement.getTargetLabel();
        super.visitCtContinue(continueStatement);
    }

    @Override
    public void visitCtBreak(CtBreak breakStatement) {
        currentContent = breakStatement.getTargetLabel();
        super.visitCtBreak(breakStatement);
    }

    @Override
    public <R> void visitCtBlock(CtBlock<R> block) {
        // setContentAsLabel sets text only when a label exists, so unlabeled blocks, loops and ifs
        // keep null content.
        setContentAsLabel(block);
        super.visitCtBlock(block);
    }

    @Override
    public void visitCtFor(CtFor forLoop) {

        // The label is set before enter so the For node itself takes it. The super method is not
        // called; the children are scanned here instead, and the final exit pops the For node to
        // match the manual enter.
        setContentAsLabel(forLoop);
        // Manually set sub-nodes
        // at the Initialization 'folder'
        enter(forLoop);
        scan(forLoop.getAnnotations());
        // After the annotations are scanned and exited, the stack top is the For node again.
        SpoonNode forNode = nodes.peek();
        // Group nodes are added and pushed by hand, with no content or position. Pushing makes the
        // scanned init, condition and update parts attach under them. Each pop restores the For
        // node as the parent, so the body is added directly under the For node after the three
        // groups.
        GenericAstNode init = new GenericAstNode("InitializationImpl");
        forNode.addChild(init);
        nodes.push(init);

        scan(forLoop.getForInit());
        nodes.pop();

        // the Termination 'folder'
        GenericAstNode condition = new GenericAstNode("TerminationImpl");
        forNode.addChild(condition);
        nodes.push(condition);

        scan(forLoop.getExpression());
        nodes.pop();
        // at the Increment 'folder'
        GenericAstNode update = new GenericAstNode("IncrementImpl");
        forNode.addChild(update);
        nodes.push(update);

        scan(forLoop.getForUpdate());
        nodes.pop();
        // Process body manually
        scan(forLoop.getBody());
        // End of for - exit
        exit(forLoop);
    }

    @Override
    public void visitCtDo(CtDo doLoop) {
        setContentAsLabel(doLoop);
        super.visitCtDo(doLoop);
    }

    @Override
    public void visitCtForEach(CtForEach foreach) {
        setContentAsLabel(foreach);
        super.visitCtForEach(foreach);
    }

    @Override
    public void visitCtIf(CtIf ifElement) {
        setContentAsLabel(ifElement);
        super.visitCtIf(ifElement);
    }

    private void setContentAsLabel(CtStatement statement) {
        // When the label is null, any text already in currentContent is left untouched.
        String label = statement.getLabel();

        if (label != null) {
            currentContent = "label:" + label;
        }
    }

    @Override
    public <A extends Annotation> void visitCtAnnotation(CtAnnotation<A> annotation) {
        // The annotation's printed form becomes the content.
        currentContent = annotation.toString();
        super.visitCtAnnotation(annotation);
    }

    @Override
    public void enterReference(CtReference e) {
        GenericAstNode node = createNode(e);
        // createNode has already used and cleared any pending text; the reference's simple name
        // then replaces it.
        node.setContent(e.getSimpleName());

        super.enterReference(e);
    }

    @Override
    public void exitReference(CtReference e) {
        // Pops the node pushed by enterReference; without it, later nodes would attach under the
        // reference.
        nodes.pop();
        super.exitReference(e);
    }

    @Override
    public void exit(CtElement element) {
        // Pairs with the push that enter makes through createNode, so the stack top goes back to
        // the parent.
        nodes.pop();
        super.exit(element);
    }

    @Override
    public <T> void visitCtTypeReference(CtTypeReference<T> reference) {
        super.visitCtTypeReference(reference);
    }

    /**
     * Holds the converted tree once a model has been scanned with this converter; before that it
     * is the bare Root node.
     */
    public SpoonNode getRoot() {
        return root;
    }
}
