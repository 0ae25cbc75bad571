package authy.secure.authenticator.code.ui.Notes.Model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One row of the notes table. Serializable because DatabaseService snapshots lists of it into
 * SharedPreferences; equals compares title and text (not id, date or archive), so a snapshot note
 * matches the same note read back later.
 */
public class ModelNote implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;
    private String text;
    private Date date;
    private boolean archive;

    public ModelNote() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelNote)) return false;
        ModelNote that = (ModelNote) o;
        return Objects.equals(title, that.title) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, text);
    }
}
