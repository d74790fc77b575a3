package pt.up.fe.specs.spoon.ast;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import spoon.reflect.cu.SourcePosition;

/**
 * A node of the tree built from a Spoon model, with its children in order.
 */
public abstract class SpoonNode {

    private final List<SpoonNode> children = new ArrayList<>();

    public void addChild(SpoonNode child) {
        this.children.add(child);
    }

    public List<SpoonNode> getChildren() {
        return this.children;
    }

    /**
     * A deep copy: the node from copyPrivate, with a copy of each child.
     */
    public SpoonNode copy() {
        SpoonNode copy = copyPrivate();
        for (SpoonNode child : this.children) {
            copy.addChild(child.copy());
        }
        return copy;
    }

    /**
     * A copy of this node alone, without its children.
     */
    protected abstract SpoonNode copyPrivate();

    public abstract String getCode();

    public abstract String toContentString();

    public abstract String toNodeString();

    public abstract Optional<SourcePosition> getLocation();

    /**
     * The whole tree, one node a line, indented by depth.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        toString(builder, "");
        return builder.toString();
    }

    private void toString(StringBuilder builder, String indentation) {
        builder.append(indentation).append(toNodeString()).append("\n");
        for (SpoonNode child : this.children) {
            child.toString(builder, indentation + "  ");
        }
    }
}
