package constants;

/**
 * Terms and privacy page addresses, per language and flavor. These defaults hold until a config
 * response overwrites them through AppConfig.applyOtherInfo.
 */
public final class UrlConstants {
    public static String cnTermsUrl = "https://service.example/terms/cn";
    public static String enTermsUrl = "https://service.example/terms/en";
    public static String cnPrivacyUrl = "https://service.example/privacy/cn";
    public static String enPrivacyUrl = "https://service.example/privacy/en";
    public static String harmoniousCnTermsUrl = "https://service.example/harmonious/terms/cn";
    public static String harmoniousEnTermsUrl = "https://service.example/harmonious/terms/en";
    public static String harmoniousCnPrivacyUrl = "https://service.example/harmonious/privacy/cn";
    public static String harmoniousEnPrivacyUrl = "https://service.example/harmonious/privacy/en";
}
