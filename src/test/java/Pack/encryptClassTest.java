/*
 * Tests drive a fresh encryptClass window per test, typing into the password field jp and key
 * field tf2 and clicking b1, then checking the output field tf3, the error labels, the copy button
 * b2, the frame width and the clipboard. They also fire a Caps Lock key press at jp's listeners
 * and call the static encryptFunction directly with null or empty inputs.
 */
package Pack;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class encryptClassTest {

    encryptClass w;

    /**
     * A new window per test, disposed in close, keeps field and label state from leaking between
     * tests.
     */
    @Before
    public void open() {
        w = new encryptClass();
    }

    @After
    public void close() {
        w.f.dispose();
    }

    /**
     * Follows the user's path: fill both fields, then press the encrypt button.
     */
    private void encrypt(String password, String key) {
        w.jp.setText(password);
        w.tf2.setText(key);
        w.b1.doClick();
    }

    @Test
    public void encryptShowsXoredBase64AndEnablesCopy() {
        encrypt("secret1", "k3y");
        assertEquals("GFYaGVYNWg==", w.tf3.getText());
        assertTrue(w.b2.isEnabled());
    }

    @Test
    public void blankFieldsShowRedErrorsWidenAndDisableCopy() {
        String pwdErr = "Password value cannot be blank", keyErr = "Key value cannot be blank";
        // Each row holds the password, the key, the expected password error and the expected key
        // error.
        String[][] cases = { { "", "", pwdErr, keyErr }, { "", "k", pwdErr, "" }, { "p", "", "", keyErr } };
        for (String[] c : cases) {
            // A valid run first enables b2, so the assertions show that the blank click turns it
            // off.
            encrypt("secret1", "k3y");
            encrypt(c[0], c[1]);
            assertEquals(c[2], w.PwdErr_Lbl.getText());
            assertEquals(c[3], w.KeyErr_Lbl.getText());
            // Picks whichever label carries a message in that row.
            assertEquals(Color.RED, (c[2].isEmpty() ? w.KeyErr_Lbl : w.PwdErr_Lbl).getForeground());
            assertFalse(w.b2.isEnabled());
            assertEquals(555, w.f.getWidth());
        }
    }

    @Test
    public void copyPutsResultOnClipboard() throws Exception {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // Seeding other text means stale clipboard contents can't satisfy the assertion.
        clipboard.setContents(new StringSelection("before"), null);
        encrypt("secret1", "k3y");
        w.b2.doClick();
        assertEquals("GFYaGVYNWg==", clipboard.getData(DataFlavor.stringFlavor));
    }

    @Test
    public void capsLockKeyUpdatesWarning() {
        // Preset text forces the listener to overwrite the label.
        w.Caps_Err.setText("other");
        KeyEvent caps = new KeyEvent(w.jp, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_CAPS_LOCK, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : w.jp.getKeyListeners()) {
            l.keyPressed(caps);
        }
        // The expected text follows the machine's real lock state, so the test holds either way.
        boolean on = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
        assertEquals(on ? "CAPS LOCK IS ON !" : "", w.Caps_Err.getText());
    }

    @Test
    public void encryptFunctionErrorPathsReturnNull() {
        assertNull(encryptClass.encryptFunction(null, "k"));
        assertNull(encryptClass.encryptFunction("m", null));
        assertNull(encryptClass.encryptFunction("m", ""));
    }
}
