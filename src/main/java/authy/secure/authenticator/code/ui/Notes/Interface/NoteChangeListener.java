/*
 * Declares two note callbacks: archiving a note, which also receives an int position, and
 * unarchiving a note.
 */
package authy.secure.authenticator.code.ui.Notes.Interface;

import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;

public interface NoteChangeListener {
    void noteArchive(ModelNote model, int pos);
    void noteUnArchive(ModelNote model);
}
