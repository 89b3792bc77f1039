/*
 * Holds a singleton instance and the AutofillHint built for the password hint name. The static
 * initializer passes each standard autofill hint name to n4.a_2.b in a fixed order, keeping only
 * the result for "password" in passwordHint.
 */
package app.autofill;

public final class AutofillHints {
    public static final AutofillHints instance = new AutofillHints();
    public static final AutofillHint passwordHint;

    static {
        // These 36 n4.a_2.b calls run once, during class initialization, which is also the only
        // place the final passwordHint is assigned.
        n4.a_2.b("username");
        passwordHint = n4.a_2.b("password");
        n4.a_2.b("emailAddress");
        n4.a_2.b("newUsername");
        n4.a_2.b("newPassword");
        n4.a_2.b("postalAddress");
        n4.a_2.b("postalCode");
        n4.a_2.b("creditCardNumber");
        n4.a_2.b("creditCardSecurityCode");
        n4.a_2.b("creditCardExpirationDate");
        n4.a_2.b("creditCardExpirationMonth");
        n4.a_2.b("creditCardExpirationYear");
        n4.a_2.b("creditCardExpirationDay");
        n4.a_2.b("addressCountry");
        n4.a_2.b("addressRegion");
        n4.a_2.b("addressLocality");
        n4.a_2.b("streetAddress");
        n4.a_2.b("extendedAddress");
        n4.a_2.b("extendedPostalCode");
        n4.a_2.b("personName");
        n4.a_2.b("personGivenName");
        n4.a_2.b("personFamilyName");
        n4.a_2.b("personMiddleName");
        n4.a_2.b("personMiddleInitial");
        n4.a_2.b("personNamePrefix");
        n4.a_2.b("personNameSuffix");
        n4.a_2.b("phoneNumber");
        n4.a_2.b("phoneNumberDevice");
        n4.a_2.b("phoneCountryCode");
        n4.a_2.b("phoneNational");
        n4.a_2.b("gender");
        n4.a_2.b("birthDateFull");
        n4.a_2.b("birthDateDay");
        n4.a_2.b("birthDateMonth");
        n4.a_2.b("birthDateYear");
        n4.a_2.b("smsOTPCode");
    }
}
