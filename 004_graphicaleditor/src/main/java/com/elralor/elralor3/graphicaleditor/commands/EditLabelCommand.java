/*
 * Undoable edit that changes a free text element's description. The old text is captured in the
 * constructor, not in execute. Undo writes that text back. onCopy makes an equal command for the
 * matching text element of a copied strand.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.TextElement;

/**
 * Sets the description of a free text element. Undo restores the description the element had when
 * the command was made.
 */
public class EditLabelCommand extends StrandCopyCommand {
    private final TextElement textElement;
    private final String oldText;
    private final String newText;

    public EditLabelCommand(Strand strand, TextElement textElement, String newText) {
        super(strand);

        this.textElement = textElement;
        // If the description changes between construction and execute, undo still restores the
        // value read here.
        this.oldText = textElement.getDescription();
        this.newText = newText;

        // Label shown for this command.
        setLabel("Text ändern");
    }

    @Override
    public void execute() {
        textElement.setDescription(newText);
    }

    @Override
    public void undo() {
        textElement.setDescription(oldText);
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        // Only newText is passed on. The new constructor reads oldText again from the copied
        // element, so the copy's undo restores that element's own text.
        return new EditLabelCommand(copy.strand, copy.get(textElement), newText);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((textElement == null) ? 0 : textElement.hashCode());
        result = prime * result + ((newText == null) ? 0 : newText.hashCode());
        result = prime * result + ((oldText == null) ? 0 : oldText.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditLabelCommand other = (EditLabelCommand) obj;
        // The element is compared by identity, and both texts are compared null-safely by value.
        return textElement == other.textElement
                && (newText == null ? other.newText == null : newText.equals(other.newText))
                && (oldText == null ? other.oldText == null : oldText.equals(other.oldText));
    }

    @Override
    public String toString() {
        return "EditLabelCommand [textElement=" + textElement + ", oldText=" + oldText
                + ", newText=" + newText + "]";
    }
}
