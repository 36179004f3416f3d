package ru.talneren.superdom.core.utils;

/**
 * Turns a phone number as people write it into the form the dialer gets.
 */
public class PhoneNumberPrefixFormatterUtil {

    /**
     * Keeps the digits and puts "+" in front. A Russian number written with a leading 8
     * ("8 (999) 123-45-67") or without the country code ("999 123-45-67") gets the code 7, so
     * both give "+79991234567".
     */
    public static String getPhoneNumber(String phone) {
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("8")) {
            digits = "7" + digits.substring(1);
        } else if (digits.length() == 10) {
            digits = "7" + digits;
        }
        return "+" + digits;
    }
}
