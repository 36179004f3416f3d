package ru.talneren.superdom.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNumberPrefixFormatterUtilTest {

    /** The three branches: a leading 8, no country code (10 digits), the code already there. */
    @Test
    public void givesDigitsWithCountryCode() {
        assertEquals("+79991234567", PhoneNumberPrefixFormatterUtil.getPhoneNumber("8 (999) 123-45-67"));
        assertEquals("+79991234567", PhoneNumberPrefixFormatterUtil.getPhoneNumber("+7 999 123-45-67"));
        assertEquals("+79991234567", PhoneNumberPrefixFormatterUtil.getPhoneNumber("(999) 123-45-67"));
    }
}
