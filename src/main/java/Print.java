import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

/**
 * Sends a text to a printer through the platform print dialog. The text is printed in a monospaced
 * font, one printed line per text line, over as many pages as it takes, so the columns of the map
 * line up on paper.
 */
public class Print implements Printable {
	private String[] lines;

	private Font font = new Font("Monospaced", Font.PLAIN, 7);

	public Print(String text) {
		lines = text.split("\n", -1);
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		try {
			if (job.printDialog()) {
				job.print();
			}
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Print failed: " + e.getMessage());
		}
	}

	public int print(Graphics g, PageFormat pf, int page) {
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		int perPage = Math.max(1, (int) (pf.getImageableHeight() / fm.getHeight()));
		if (page * perPage >= lines.length) {
			return NO_SUCH_PAGE;
		}
		int y = (int) pf.getImageableY() + fm.getAscent();
		for (int i = page * perPage; i < Math.min((page + 1) * perPage, lines.length); i++) {
			g.drawString(lines[i], (int) pf.getImageableX(), y);
			y += fm.getHeight();
		}
		return PAGE_EXISTS;
	}
}
