/*
 * Builds a Swing window with a masked password field, a key field and a read-only result field,
 * and acts as its own listener for the buttons and both input fields. Encrypt checks that neither
 * input is blank, then XORs the password with the key repeated cyclically, Base64-encodes the
 * UTF-8 bytes of that and shows the text. Copy is enabled only after a successful encryption and
 * puts the result on the clipboard, while Exit ends the JVM. A Caps Lock warning label is set once
 * at startup and refreshed whenever Caps Lock is pressed in either input field.
 */
package Pack;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.commons.codec.binary.Base64;

/**
 * Every button handler tells its source apart by comparing e.getSource() with the button fields,
 * since one instance listens to all of them.
 */
public class encryptClass implements ActionListener, KeyListener {
	 
    JTextField tf1, tf2, tf3;
    JButton b1, b2, b3;
    JLabel pwd_Lbl, key_Lbl, EncPwd_Lbl, PwdErr_Lbl, KeyErr_Lbl, EncPwdErr_Lbl, Guide_Lbl, Caps_Err;
    JFrame f = new JFrame("Password Encryption");
    JPasswordField jp;
    
    encryptClass(){
    	pwd_Lbl = new JLabel("Password");
        pwd_Lbl.setBounds(20, 10, 150, 30);
        key_Lbl = new JLabel("Key");
        key_Lbl.setBounds(20, 40, 100, 30);
        Guide_Lbl = new JLabel("<html>Enter password in the 'Password' box, key in 'Key' box <br> and click 'Encrypt' to generate the encrypted password.</html>");
        Guide_Lbl.setBounds(20, 75, 400, 30);
        EncPwd_Lbl = new JLabel("Encrypted Password");
        EncPwd_Lbl.setBounds(20, 128, 150, 30);
        PwdErr_Lbl = new JLabel(""); 				//for password error
        PwdErr_Lbl.setBounds(350, 15, 200, 30);
        KeyErr_Lbl = new JLabel(""); 
        KeyErr_Lbl.setBounds(350, 40, 200, 30);
        EncPwdErr_Lbl = new JLabel(""); 			//for encrypt message
        EncPwdErr_Lbl.setBounds(400, 145, 230, 30);
        Caps_Err = new JLabel("");
        Caps_Err.setBounds(20, 200, 200, 30);
        Caps_Err.setForeground(Color.RED);
        
        f.add(pwd_Lbl);
        f.add(key_Lbl);
        f.add(EncPwd_Lbl);
        f.add(Guide_Lbl);
        f.add(PwdErr_Lbl);
        f.add(KeyErr_Lbl);
        f.add(EncPwdErr_Lbl);
        f.add(Caps_Err);
        
        jp = new JPasswordField();
        jp.setBounds(140, 18, 200, 20);
        // The key listener lets keyPressed see Caps Lock presses made while this field has focus.
        jp.addKeyListener(this);
        
        tf2 = new JTextField();
        tf2.setBounds(140, 45, 200, 20);
        tf2.addKeyListener(this);
        
        // The result field
        tf3 = new JTextField();
        tf3.setBounds(140, 133, 200, 20);
        // Only the encrypt branch writes this field, but it stays selectable so Copy can select
        // its text.
        tf3.setEditable(false);
         
        // The buttons
        b1 = new JButton("Encrypt");
        b1.setBounds(20, 180, 80, 20);
        b1.setToolTipText("Click 'Encrypt' to encode the password");
        b1.addActionListener(this);
 
        b2 = new JButton("Copy");
        b2.setBounds(140, 180, 80, 20);
        b2.setToolTipText("Click 'Copy' to copy the encoded password");
        // Stays disabled until a successful encryption, and any blank-input error disables it
        // again.
        b2.setEnabled(false);  
        b2.addActionListener(this);
        
        b3 = new JButton("Exit");
        b3.setBounds(260, 180, 80, 20);
        b3.setToolTipText("Click 'Exit' to close the application");
        b3.addActionListener(this);
        
        // Adding Components to the frame
        f.add(jp);
        f.add(tf2);
        f.add(tf3);
        f.add(b1);
        f.add(b2);
        f.add(b3);
 
        //Frame Size
        f.setSize(375, 270);
        // With no layout manager, the setBounds coordinates above are used as absolute positions.
        f.setLayout(null);
        f.setVisible(true);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        // Caps Lock is checked once here because keyPressed only reacts to later presses of the
        // key.
        boolean flag = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
        if (flag) {
        	Caps_Err.setText("CAPS LOCK IS ON !");
        	
        } else {
        	Caps_Err.setText("");
        }
    } 
    
    @Override
    public void actionPerformed(ActionEvent e) {
        
        // Both fields are read for every action, but the values are only used by the Encrypt
        // branch.
        String s1 = jp.getText();
        String s2 = tf2.getText();
        PwdErr_Lbl.setText("");
    	KeyErr_Lbl.setText("");
    	f.add(PwdErr_Lbl);
    	f.add(KeyErr_Lbl);
        String result = "";
        
        if (e.getSource() == b1) {
        	
        	if (s1.equals("") && s2.equals("")) {
        		PwdErr_Lbl.setText("Password value cannot be blank");
        		PwdErr_Lbl.setForeground(Color.RED);
	    		KeyErr_Lbl.setText("Key value cannot be blank");
	    		KeyErr_Lbl.setForeground(Color.RED);
	    		f.add(PwdErr_Lbl);
	        	f.add(KeyErr_Lbl);
	        	b2.setEnabled(false);
	        	// The window is widened so the error labels, placed at x=350, fit inside it.
	        	f.setSize(555, 250);
        	}
        	else if (s1.equals("")) {
        		PwdErr_Lbl.setText("Password value cannot be blank");
        		PwdErr_Lbl.setForeground(Color.RED);
	    		KeyErr_Lbl.setText("");
	    		f.add(PwdErr_Lbl);
	        	f.add(KeyErr_Lbl);
	        	b2.setEnabled(false);
	        	f.setSize(555, 250);
        	}
        	else if (s2.equals("")) {
        		PwdErr_Lbl.setText("");
	    		KeyErr_Lbl.setText("Key value cannot be blank");
	    		KeyErr_Lbl.setForeground(Color.RED);
	    		f.add(PwdErr_Lbl);
	        	f.add(KeyErr_Lbl);
	        	b2.setEnabled(false);
	        	f.setSize(555, 250);
	    	} else {
	    		PwdErr_Lbl.setText("");
	    		KeyErr_Lbl.setText("");
	        	EncPwdErr_Lbl.setText("");
	        	// A successful run restores the original window size after any earlier widening
	        	// for errors.
	        	f.setSize(375, 270);
	        	f.add(PwdErr_Lbl);
	        	f.add(KeyErr_Lbl);
	        	
		        result = encryptFunction(s1,s2);	//encryption function call
		        tf3.setText(result);
		        b2.setEnabled(true);
	    	}
        }
         
        if (e.getSource() == b2) {
        	b2.setEnabled(true);
            // Selecting all before copy() makes the whole result go to the system clipboard, not
            // just a prior selection.
            tf3.selectAll();
            tf3.copy();
         
        }
        if (e.getSource() == b3) {
         
            // exit the application
        	System.exit(0);
        }
    }
    
    // XORs the message with the repeated key and Base64-encodes the result
   	public static String encryptFunction(String message, String key) {
		
        try {
            if (message == null || key == null)
                return null;
 
            char[] keys = key.toCharArray();
            char[] mesg = message.toCharArray();
 
            // An empty key makes kl zero, so a non-empty message throws ArithmeticException in i %
            // kl, which the catch turns into a null result; the UI never gets here because it
            // rejects a blank key.
            int ml = mesg.length;
            int kl = keys.length;
            char[] newmsg = new char[ml];
 
            for (int i = 0; i < ml; i++) {
                // Each char is XORed with the key char at the same position modulo key length; for
                // message "ab" and key "k", 97^107 gives 10 and 98^107 gives 9, whose bytes 0x0A
                // 0x09 encode to "Cgk=".
                newmsg[i] = (char) (mesg[i] ^ keys[i % kl]);
            }
            
            String xored = new String(newmsg);
            mesg = null;
            keys = null;
            // XORed chars above 127 become multi-byte UTF-8 sequences, so the encoded length can
            // exceed the message length.
            String encryptedString = new String(Base64.encodeBase64(xored.getBytes(StandardCharsets.UTF_8)));
            return encryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
   	public static void main(String[] args) {	
        new encryptClass();
        
    }

	@Override
	public void keyPressed(KeyEvent e) {
		// Other keys are ignored, and the warning follows the lock state read from the toolkit
		// rather than counting presses.
		if (e.getKeyCode() == KeyEvent.VK_CAPS_LOCK) {
            boolean flag = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
            Caps_Err.setText("");
            if (flag) {
            	Caps_Err.setText("CAPS LOCK IS ON !");
            	
            } else {
            	Caps_Err.setText("");
            }
        }
	}

	/**
	 * Empty bodies exist only to satisfy the KeyListener interface.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}
}
