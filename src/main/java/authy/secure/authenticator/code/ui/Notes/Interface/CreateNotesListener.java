/*
 * Declares three no-argument callbacks, one each for showing details, editing a note and creating
 * a note.
 */
package authy.secure.authenticator.code.ui.Notes.Interface;

public interface CreateNotesListener {
    void onDetails();
    void onEditNote();
    void onCreateNote();
}
