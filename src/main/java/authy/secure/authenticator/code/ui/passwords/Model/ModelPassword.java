package authy.secure.authenticator.code.ui.passwords.Model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One row of the website table. The password holds the encrypted text as stored. Serializable
 * because DatabaseService snapshots lists of it into SharedPreferences; equals compares the stored
 * content (not id, date or archive), so a snapshot entry matches the same entry read back later.
 */
public class ModelPassword implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String login;
    private String password;
    private String url;
    private Date date;
    private boolean archive;

    public ModelPassword() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getDate() {
        return date;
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
        if (!(o instanceof ModelPassword)) return false;
        ModelPassword that = (ModelPassword) o;
        return Objects.equals(name, that.name)
                && Objects.equals(login, that.login)
                && Objects.equals(password, that.password)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, login, password, url);
    }
}
