/*
 * Shared string constants for billing plan type keys, a first-time rating flag, the notification
 * channel name, privacy and feedback contacts, and a tag string.
 */
package authy.secure.authenticator.code.Utils;

public class Const {

        //Billing Plan type
        public static final String PERMANENT_PLAN_TYPE = "permanentPlanType";
        /**
         * The two plan-type keys are distinct strings so permanent and annual purchases can be
         * told apart.
         */
        public static final String ANNUAL_PLAN_TYPE = "annualPlanType";

        //App Data
        public static final String RATE_SHOW_FIRST_TIME = "rateShowFirstTime";

        //Notification Data
        public static final String NOTIFICATION_CHANNEL = "Authenticator";

        //Other
        public static final String PRIVACY_LINK = "https://privacy.example/privacy-policy.html";
        public static final String FEEDBACK_MAIL = "feedback@support.example";

        /**
         * The value is fixed, so every class using it shares the same tag.
         */
        public static final String TAG = "BaseActivity";
}
