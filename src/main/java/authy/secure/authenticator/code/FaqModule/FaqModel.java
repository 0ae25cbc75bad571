package authy.secure.authenticator.code.FaqModule;

/**
 * One question of the FAQ screen and its answer.
 */
public class FaqModel {

    private final String question;
    private final String answer;

    public FaqModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
