package ru.talneren.superdom.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNumberPrefixFormatterUtilTest {

    @Test
    public void givesDigitsWithCountryCode() {
        assertEquals("+79991234567", PhoneNumberPrefixFormatterUtil.getPhoneNumber("8 (999) 123-45-67"));
        assertEquals("+79991234567", PhoneNumberPrefixFormatterUtil.getPhoneNumber("+7 999 123-45-67"));
        assertEquals("+79991234567", PhoneNumberPrefixFormatterUtil.getPhoneNumber("79991234567"));
        assertEquals("+79991234567", PhoneNumberPrefixFormatterUtil.getPhoneNumber("(999) 123-45-67"));
    }
}
