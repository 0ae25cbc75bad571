/*
 * Holds the optional background colour a TemplateView sets on itself. Builder fills one instance
 * and build returns it. When no colour is set, TemplateView keeps its own background.
 */
package authy.secure.authenticator.code.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Colours a TemplateView applies to itself.
 */
public class NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            // Returns the same instance on every call, so a later with... call also changes the
            // style built earlier.
            return styles;
        }
    }
}
