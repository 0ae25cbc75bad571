/*
 * String constants for an ads request: an endpoint path segment, a form-encoded content type with
 * UTF-8, and the parameter names for country, package, version code and source/target package
 * names.
 */
package authy.secure.authenticator.code.MitUtils.AdsGridServiceUtils;

public class AdsGridStaticData {
    public static final String GETAD_URL="display_ads";
    public static final String STR_ADDHEADER="application/x-www-form-urlencoded; charset=UTF-8";
    public static final String KEY_COUNTRYCODE="country";
    public static final String KEY_PACKAGENAME="package_name";
    public static final String CHECK_VERSION_CODE = "check_version_code";
    public static final String KEY_CURRENT_VERSIONCODE = "version_code";
    public static final String KEY_TO_PACKAGE_NAME = "to_package_name";
    public static final String KEY_FROM_PACKAGE_NAME = "from_package_name";
}
