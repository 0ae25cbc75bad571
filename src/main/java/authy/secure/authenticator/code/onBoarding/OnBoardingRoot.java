package authy.secure.authenticator.code.onBoarding;

/**
 * One onboarding page: its picture, title and description.
 */
public class OnBoardingRoot {
    int image;
    String title;
    String description;

    public OnBoardingRoot(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
