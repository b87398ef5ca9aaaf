/*
 * Recognizes email and phone contact strings with two regular expressions, rewrites loose phone
 * input into the phone pattern and wraps results in Contact objects. It also encodes login and
 * password pairs and formats sums. All methods are static and stateless, and each check compiles
 * its pattern again on every call.
 */
package com.evdano.mobile.pos.common;

import android.util.Base64;

import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.domain.ContactType;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils
{
    /**
     * Local part and domain labels are letters, digits, '-' or '_', joined by dots, and the text
     * must end in a label of at least two letters.
     */
    public static final String EMAIL_REGEXP = "^[-A-Za-z0-9_]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
    /**
     * A '+' followed by 0 to 64 digits, with no spaces or separators.
     */
    public static final String PHONE_REGEXP = "^\\+\\p{Digit}{0,64}$";

    /**
     * Joins login and password with ':' and encodes the platform-default bytes as URL-safe Base64
     * without line breaks.
     */
    public static String getB64Auth(String login, String pass)
    {
        String source = login + ":" + pass;
        return Base64.encodeToString(source.getBytes(), Base64.URL_SAFE|Base64.NO_WRAP);
    }

    /**
     * Optional minus, digits with spaces among them, then an optional '.' or ',' with any digits,
     * so "1 000,5" and "12." pass and "" fails.
     */
    public static boolean isNumeric(String str)
    {
        return str.matches("-?[\\d ]+(([.,])\\d*)?");
    }

    public static boolean validateContact(String contact)
    {
        Pattern patternPhone;
        Pattern patternMail;
        Matcher matcherMail = null;
        Matcher matcherPhone = null;

        patternPhone = Pattern.compile(PHONE_REGEXP);
        patternMail = Pattern.compile(EMAIL_REGEXP);
        if (contact != null){
            matcherPhone = patternPhone.matcher(contact);
            matcherMail = patternMail.matcher(contact);
        }
        // Null and empty text count as valid, so processContact returns them unchanged.
        return contact == null || contact.equals("") || matcherPhone.matches() || matcherMail.matches();
    }

    public static boolean isPhone(String phone)
    {
        Pattern pattern;
        Matcher matcher = null;

        pattern = Pattern.compile(PHONE_REGEXP);
        if (phone != null) matcher = pattern.matcher(phone);
        return matcher != null && matcher.matches();
    }

    public static boolean isEmail(String email)
    {
        Pattern pattern;
        Matcher matcher = null;

        pattern = Pattern.compile(EMAIL_REGEXP);
        if (email != null) matcher = pattern.matcher(email);
        return matcher != null && matcher.matches();
    }

    /**
     * Only text that is neither email nor valid contact is rewritten: "8 (912) 345-67-89" keeps
     * digits 89123456789, and the last ten give +79123456789. Fewer than ten digits leave the text
     * as it is.
     */
    public static String processContact(String contact){
        if (!Utils.isEmail(contact) && !Utils.validateContact(contact)){
            String digits = contact.replaceAll("\\D+","");
            if (digits.length() >= 10) {
                String phone = "+7" + digits.substring(digits.length() - 10);
                if (Utils.isPhone(phone)) return phone;
            }
        }
        return contact;
    }

    public static Contact mapStringToContact(String contact, Boolean validated){
        if (Utils.isEmail(contact)) return new Contact(contact, ContactType.EMAIL, validated);
        else if (Utils.isPhone(contact)) return new Contact(Utils.processContact(contact), ContactType.PHONE, validated);
        else return new Contact(null, ContactType.NONE, null);
    }

    @Deprecated
    public static boolean isInnLengthValid(String inn){
        return inn != null && inn.matches("\\d+") && (inn.length() == 10 || inn.length() == 12);
    }

    public static String mapSumToString(BigDecimal sum){
        return mapSumToString(sum, '.', ',');
    }

    public static String mapSumToString(BigDecimal sum, char oldSymbol, char newSymbol){
        return String.format(Locale.getDefault(), "%.2f",sum).replace(oldSymbol, newSymbol);
    }
}
