/*
 * Holds a generic node for the Spoon-derived tree: a name, optional content text and an optional
 * source position. Content is stored as a possibly null string and handed out as an Optional. The
 * position field is always kept as an Optional, so a null position becomes empty. The printing
 * methods combine these fields: a node named Literal with content 5 and a position prints as
 * "Literal(5) -> " followed by the position's text.
 */
package pt.up.fe.specs.spoon.genericnode;

import java.util.Optional;

import pt.up.fe.specs.spoon.ast.SpoonNode;

import spoon.reflect.cu.SourcePosition;

public class GenericAstNode extends SpoonNode {

    private String name;
    private String content;
    /**
     * Never null: the public constructors and setSourcePosition wrap the value with Optional.empty
     * or Optional.ofNullable.
     */
    private Optional<SourcePosition> sourcePosition;

    public GenericAstNode(String name) {
        this(name, null, Optional.empty());
    }

    public GenericAstNode(String name, String content) {
        this(name, content, Optional.empty());
    }

    public GenericAstNode(String name, String content, SourcePosition sourcePosition) {
        this(name, content, Optional.ofNullable(sourcePosition));
    }

    /**
     * Takes the Optional as is, so copyPrivate can pass the existing position without wrapping it
     * again.
     */
    private GenericAstNode(String name, String content, Optional<SourcePosition> sourcePosition) {
        this.name = name;
        this.content = content;
        this.sourcePosition = sourcePosition;
    }

    @Override
    protected SpoonNode copyPrivate() {
        // The copy shares the same Optional and strings, which are immutable; the setters replace
        // fields rather than change them, so later changes to one node don't reach the other.
        return new GenericAstNode(name, content, sourcePosition);
    }

    @Override
    public String getCode() {
        // Only the name is returned; content and position are left out of the code text.
        return this.name;
    }

    @Override
    public String toContentString() {
        return this.name;
    }

    @Override
    public String toNodeString() {
        String string = this.name;

        // A null content adds nothing, so a node without content prints just its name.
        if (this.content != null) {
            string += "(" + content + ")";
        }

        if (sourcePosition.isPresent()) {
            // get() cannot fail here because getLocation returns the same Optional that was
            // checked just above.
            string += " -> " + getLocation().get().toString();
        }
        return string;
    }

    public String getLocationCode() {
        if (this.sourcePosition.isPresent()) {
            return locationString();
        }
        // An empty string, not null, when no position is known.
        return "";
    }

    private String locationString() {
        return this.sourcePosition.get().toString();
    }

    public String getName() {
        return name;
    }

    public Optional<String> getContent() {
        return Optional.ofNullable(content);
    }

    @Override
    public Optional<SourcePosition> getLocation() {
        return this.sourcePosition;
    }
    
    public Optional<SourcePosition> getSourcePosition() {
        return sourcePosition;
    }

    public void setSourcePosition(SourcePosition sourcePosition) {
        this.sourcePosition = Optional.ofNullable(sourcePosition);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
