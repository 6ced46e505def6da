/*
 * Drives the applet the way a user would: it walks the component tree to find the text areas, text
 * fields, combo box and buttons, sets their values and clicks buttons by label. setUp must call
 * init before any lookup, because find only searches components that already exist, and it tells
 * the fields apart only by their order in the tree. go is the common path: it fills the input,
 * sets the name, primer and mismatch choice, clicks Go and returns the results text. The other
 * tests check Clear, the cutter lists, degen counts, the plug-in window and the print dialog.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives FindApplet through its own components, as a user does. Needs a display (Xvfb).
 */
public class FindAppletTest {
	private FindApplet applet;
	private TextArea input, results;
	private JTextField name, sequence;
	private JComboBox mismatch;
	private String prompt;

	// A GenBank-style paste of 150 bases: GATTACAGGCCT at 11, its reverse complement at 120.
	private static final String PASTE = "\n"
			+ "        1 aaaaaaaaaa gattacaggc ctaaaaaaaa aaaaaaaaaa aaaaaaaaaa aaaaaaaaaa\n"
			+ "       61 aaaaaaaaaa aaaaaaaaaa aaaaaaaaaa aaaaaaaaaa aaaaaaaaaa aaaaaaaaaa\n"
			+ "      121 ggcctgtaat caaaaaaaaa aaaaaaaaaa\n";

	/**
	 * Depth-first, with each parent added before its children, so the lists are in tree order;
	 * setUp relies on this to take index 0 and 1.
	 */
	private static void collect(Container c, List<Component> all) {
		for (Component child : c.getComponents()) {
			all.add(child);
			if (child instanceof Container) {
				collect((Container) child, all);
			}
		}
	}

	private <T> List<T> find(Class<T> type) {
		List<Component> all = new ArrayList<Component>();
		collect(applet, all);
		List<T> found = new ArrayList<T>();
		for (Component c : all) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
		}
		return found;
	}

	/**
	 * Clicks every button whose text matches exactly; with no match, nothing happens and nothing
	 * fails.
	 */
	private void click(String label) {
		for (JButton b : find(JButton.class)) {
			if (b.getText().equals(label)) {
				b.doClick();
			}
		}
	}

	/**
	 * The mismatch count is used directly as the combo box index. The prompt saved in setUp stays
	 * at the front of the input text.
	 */
	private String go(String paste, String primerName, String primer, int mismatches) {
		input.setText(prompt + paste);
		name.setText(primerName);
		sequence.setText(primer);
		mismatch.setSelectedIndex(mismatches);
		click("Go");
		return results.getText();
	}

	@Before
	public void setUp() {
		applet = new FindApplet();
		applet.init();
		List<TextArea> areas = find(TextArea.class);
		input = areas.get(0);
		results = areas.get(1);
		List<JTextField> fields = find(JTextField.class);
		name = fields.get(0);
		sequence = fields.get(1);
		mismatch = find(JComboBox.class).get(0);
		// Read before any test edits the input, so go and the Clear test can compare against the
		// untouched text.
		prompt = input.getText();
	}

	@Test
	public void goMapsPrimerAndReverseComplement() {
		String a = "A";
		// Rows hold 100 bases: 10 + 12 + 78 = 100, then 19 + 12 + 19 = 50. The reverse site starts
		// at base 120, which is offset 19 in the second row, and its marker carries a star.
		String expected = " ".repeat(10) + "|-P1" + " ".repeat(86) + "\n"
				+ a.repeat(10) + "GATTACAGGCCT" + a.repeat(78) + "  100\n\n"
				+ " ".repeat(19) + "|-P1*" + " ".repeat(26) + "\n"
				+ a.repeat(19) + "AGGCCTGTAATC" + a.repeat(19) + "  150\n\n";
		assertEquals(expected, go(PASTE, "p1", "gattacaggcct", 0));
	}

	@Test
	public void goMismatchDegenerateAndBlankName() {
		String paste = " aaaaaaaaaa gattacaggc caaaaaaaaa";
		assertFalse(go(paste, "P1", "GATTACAGGCCT", 0).contains("|-"));
		assertTrue(go(paste, "P1", "GATTACAGGCCT", 1).startsWith(" ".repeat(10) + "|-P1 "));
		assertTrue(go(paste, "P1", "GATTNCAGGYCA", 0).startsWith(" ".repeat(10) + "|-P1 "));
		// A blank name gives no marker line, only the bases and the length, 30.
		assertEquals("AAAAAAAAAAGATTACAGGCCAAAAAAAAA  30\n\n", go(paste, " ", "GATTACAGGCCA", 0));
		// a letter outside the codes, in the paste or in the primer, is one mismatch
		assertTrue(go(" aaaaaaaaaa gattacaggc xt", "P1", "GATTACAGGCCT", 1).startsWith(" ".repeat(10) + "|-P1 "));
		assertTrue(go(paste, "P1", "GATTACAGGCXA", 1).startsWith(" ".repeat(10) + "|-P1 "));
	}

	@Test
	public void clearResetsBothAreas() {
		go(PASTE, "P1", "GATTACAGGCCT", 0);
		click("Clear");
		assertEquals("Results:", results.getText());
		assertEquals(prompt, input.getText());
	}

	@Test
	public void uniqueAndNoCutters() {
		String paste = " aaaaaaaaaa gattacaggc ct";
		go(paste, "P1", "GATTACAGGCCT", 0);
		String s = applet.getInput(input.getText());
		// Argument 0 asks for the unique-cutter list and 1 for the no-cutter list. With the paste
		// doubled the primer has two sites, so the unique list is empty.
		assertEquals("Unique Cutters:\n\nP1\tGATTACAGGCCT\n", applet.findCutters(s, 0));
		assertEquals("No Cutters:\n\nP1*\tAGGCCTGTAATC\n", applet.findCutters(s, 1));
		go(paste + paste, "P1", "GATTACAGGCCT", 0);
		assertEquals("Unique Cutters:\n\n", applet.findCutters(applet.getInput(input.getText()), 0));
	}

	@Test
	public void degen() {
		assertEquals(1.0, applet.degen("ACGT"), 0);
		assertEquals(4.0, applet.degen("N"), 0);
		assertEquals(16.0, applet.degen("RYN"), 0);
		assertEquals(1.0, applet.degen("U"), 0);
		// X is not a code, so the count is 0. N alone gives 4, and RYN gives 2 × 2 × 4 = 16.
		assertEquals(0.0, applet.degen("AX"), 0);
	}

	@Test
	public void plugInOpensTheWindow() {
		PlugInI plugIn = new PlugInPrimoFind();
		plugIn.execute();
		Frame shown = null;
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f.getComponentCount() > 0 && f.getComponent(0) instanceof FindApplet) {
				shown = f;
			}
		}
		assertNotNull(shown);
		shown.dispose();
	}

	@Test(timeout = 60000)
	public void printOpensThePrintDialog() throws Exception {
		final Dialog[] opened = new Dialog[1];
		// The print dialog is modal and would block the click. This thread polls every 100 ms,
		// records the first showing dialog and disposes of it. As a daemon, it cannot keep the JVM
		// alive.
		Thread closer = new Thread() {
			public void run() {
				while (opened[0] == null) {
					for (Window w : Window.getWindows()) {
						if (w instanceof Dialog && w.isShowing()) {
							opened[0] = (Dialog) w;
							w.dispose();
						}
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		closer.setDaemon(true);
		closer.start();
		go(PASTE, "P1", "GATTACAGGCCT", 0);
		click("Print");
		// Returns only after a dialog has been seen; the timeout bounds the wait if none ever
		// opens.
		closer.join();
		assertNotNull(opened[0]);
	}
}
