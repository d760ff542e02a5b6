package com.alvevex.ytvip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvevex.common.commonutils.TimeUtil;

import org.junit.Test;

/** The input, time and price rules that the address, identity and order screens rest on. */
public class UtilityRulesTest {

    @Test
    public void phoneIdCardAndNameValidation() {
        assertTrue(ValidateUtil.isPhone("13812345678"));
        assertFalse(ValidateUtil.isPhone("12812345678"));
        assertFalse(ValidateUtil.isPhone("1381234567"));

        assertTrue(ValidateUtil.isIDCard("11010519491231002X"));
        assertFalse(ValidateUtil.isIDCard("110105194913310021"));

        assertTrue(ValidateUtil.isLegalName("张三"));
        assertTrue(ValidateUtil.isLegalName("买买提·艾力"));
        assertFalse(ValidateUtil.isLegalName("张"));
        assertFalse(ValidateUtil.isLegalName("·艾力"));
        assertFalse(ValidateUtil.isLegalName("Zhang San"));
    }

    @Test
    public void secondClickWithinTheDelayIsFast() throws InterruptedException {
        ValidateUtil.isFastDoubleClick();
        Thread.sleep(5);
        assertTrue(ValidateUtil.isFastDoubleClick());
    }

    @Test
    public void pricesInCentsBecomeYuan() {
        assertEquals("10.5", CashParseUtilsKt.parseCash("1050"));
        assertEquals("10", CashParseUtilsKt.parseCash("1000"));
        assertEquals("10.00", CashParseUtilsKt.parseCashSpec("1000"));
        assertEquals("0.01", CashParseUtilsKt.parseCashSpec("1"));
        assertEquals("?", CashParseUtilsKt.parseCash(null));
        assertEquals("?", CashParseUtilsKt.parseCashSpec("12元"));
    }

    @Test
    public void playTimesAndDateTexts() {
        assertEquals("01:05", TimeUtil.formatMs(65_000L));
        assertEquals("01:02:03", TimeUtil.formatMs(3_723_000L));
        assertEquals("00:00", TimeUtil.formatMs(-5L));
        assertEquals("05.06", TimeUtil.convertDateFormat("2024-05-06", "yyyy-MM-dd", "MM.dd"));
        assertEquals("", TimeUtil.convertDateFormat("06/05/2024", "yyyy-MM-dd", "MM.dd"));
    }
}
