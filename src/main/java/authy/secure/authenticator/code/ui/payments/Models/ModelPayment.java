/*
 * A mutable bean for one stored payment card, holding an id, a name, the card number, the expiry,
 * the CVV, a date and an archive flag. Every getter returns its field as it is and every setter
 * stores what it is given, with no check or formatting. Any format rule therefore has to be kept
 * by whoever fills the object.
 */
package authy.secure.authenticator.code.ui.payments.Models;

import java.util.Date;

/**
 * One row of the cards table. The number keeps its grouping spaces, the expiry is "MM/YY".
 */
public class ModelPayment {
    private int id;
    private String name;
    private String number;
    private String extdate;
    private String cvv;
    private Date date;
    private boolean archive;

    /**
     * This no-argument constructor leaves id at 0, archive false and every reference field null
     * until the setters run.
     */
    public ModelPayment() {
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExtdate() {
        return extdate;
    }

    public void setExtdate(String extdate) {
        this.extdate = extdate;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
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
}
