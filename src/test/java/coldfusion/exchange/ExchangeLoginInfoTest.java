/*
 * Tests how ExchangeLoginInfo builds URLs and the mailbox name from its fields, how equals
 * compares two logins, and which server language counts as English.
 */
package coldfusion.exchange;

import static coldfusion.exchange.ExchangeConnectionFactoryTest.loginInfo;
import static org.junit.Assert.*;

import org.junit.Test;

public class ExchangeLoginInfoTest {

    @Test
    public void urlsAreBuiltFromProtocolHostPortAndMailbox() {
        ExchangeLoginInfo info = loginInfo("2007");
        // With http and no port set, no port appears in the URL. After switching to https and 8443
        // the port is written out.
        assertEquals("http://mail.example.test/exchange/jdoe", info.getExchangeUrl());
        assertEquals("http://mail.example.test/exchweb/bin/auth/owaauth.dll", info.getUrlForFormedBasedAuthentication());
        info.setProtocol("https");
        info.setPort(8443);
        assertEquals("https://mail.example.test:8443/exchange/jdoe", info.getExchangeUrl());
        assertEquals("https://mail.example.test:8443/exchweb/bin/auth/owaauth.dll", info.getUrlForFormedBasedAuthentication());
        // An explicit form-login URL replaces the derived one whole, protocol and port included.
        info.setFormBasedAuthenticationUrl("https://login.example.test/auth");
        assertEquals("https://login.example.test/auth", info.getUrlForFormedBasedAuthentication());
    }

    @Test
    public void mailboxNameDropsTheDomainPrefix() {
        assertEquals("jdoe", loginInfo("2007").getMailBoxName());
        ExchangeLoginInfo info = loginInfo("2007");
        // Only a domain-backslash prefix is dropped; an address with @ is kept whole.
        info.setMailId("jdoe@example.test");
        assertEquals("jdoe@example.test", info.getMailBoxName());
    }

    @Test
    public void equalityIgnoresCaseAndConnectionSettings() {
        ExchangeLoginInfo other = loginInfo("2010");
        other.setExchangeHost("MAIL.EXAMPLE.TEST");
        other.setDomainName("corp");
        other.setPort(443);
        // Host and domain differ only in case, and port and version differ, yet the two are equal;
        // a different password makes them unequal.
        assertTrue(loginInfo("2007").equals(other));
        other.setUserPassword("other");
        assertFalse(loginInfo("2007").equals(other));
        assertFalse(loginInfo("2007").equals("jdoe"));
        // A null domain against a set one is unequal, while two infos with nothing set are equal,
        // so equals has to cope with nulls on either side.
        other.setDomainName(null);
        assertFalse(loginInfo("2007").equals(other));
        assertTrue(new ExchangeLoginInfo() {}.equals(new ExchangeLoginInfo() {}));
    }

    @Test
    public void onlyTheBareNameEnglishIsEnglish() {
        ExchangeLoginInfo info = loginInfo("2007");
        assertTrue(info.isEnglishExchangeServer());
        // Case and surrounding spaces are ignored, and an unset language counts as English. Any
        // extra text, such as a region, makes the server non-English.
        info.setExchangeServerLanguage(" ENGLISH ");
        assertTrue(info.isEnglishExchangeServer());
        info.setExchangeServerLanguage("English (US)");
        assertFalse(info.isEnglishExchangeServer());
    }
}
