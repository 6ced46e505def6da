/*
 * Searches a pasted DNA sequence for one primer and its reverse complement, allowing a chosen
 * number of mismatches and degenerate codes, and shows a text map of where hits start; it runs as
 * an applet or in a frame through main. The Go button calls go, which rebuilds the parallel
 * enzymes, sites and ends lists from the two fields, cleans the input, keeps the entries that hit,
 * marks their start positions, lays "|-name" labels under the sequence and wraps it all into
 * numbered blocks. Every match test goes through isCutter, which reads cmatrix, so init must fill
 * that table before any search.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class FindApplet extends Applet {
	private TextArea resultArea, inputArea;

	private JButton bn = new JButton("Go"), clear = new JButton("Clear"),
			print = new JButton("Print");
	
	private JTextField nameField,sequenceField;
	private JComboBox mismatchBox;
	
    /**
     * Parallel lists: readEnzymes stores the upper-cased name in enzymes and the cleaned sequence
     * in both sites and ends, so one index describes one entry.
     */
    private VectorStr enzymes, sites, ends;
	
	private static int appletW = 850, appletH = 700;
		
	/**
	 * removeFirstLine drops this prompt and all text before it, so rewording it here also changes
	 * what counts as the sequence.
	 */
	private final String start = "Paste (Ctrl-v or Apple-v) DNA sequence here:";

    /**
     * Each row is a code letter then sixteen tab-separated 0/1 values; the row order must stay
     * equal to the indices toInd returns, since isCutter uses those indices for both row and
     * column.
     */
    private final String[] degCodes = new String[]{ 
			"A	1	0	0	0	0	1	1	1	0	0	0	1	1	1	0	1",
			"C	0	1	0	0	0	1	0	0	1	1	0	1	1	0	1	1",
			"G	0	0	1	0	0	0	1	0	1	0	1	1	0	1	1	1",
			"T	0	0	0	1	1	0	0	1	0	1	1	0	1	1	1	1",
			"U	0	0	0	1	1	0	0	1	0	1	1	0	1	1	1	1",
			"M	0	0	0	0	0	1	0	0	0	0	0	1	1	0	0	1",
			"R	0	0	0	0	0	0	1	0	0	0	0	1	0	1	0	1",
			"W	0	0	0	0	0	0	0	1	0	0	0	0	1	1	0	1",
			"S	0	0	0	0	0	0	0	0	1	0	0	1	0	0	1	1",
			"Y	0	0	0	0	0	0	0	0	0	1	0	0	1	0	1	1",
			"K	0	0	0	0	0	0	0	0	0	0	1	0	0	1	1	1",
			"V	0	0	0	0	0	0	0	0	0	0	0	1	0	0	0	1",
			"H	0	0	0	0	0	0	0	0	0	0	0	0	1	0	0	1",
			"D	0	0	0	0	0	0	0	0	0	0	0	0	0	1	0	1",
			"B	0	0	0	0	0	0	0	0	0	0	0	0	0	0	1	1",
			"N	0	0	0	0	0	0	0	0	0	0	0	0	0	0	0	1"
	};

	/**
	 * Symmetric copy of ScoreMatrix.matrix made at the end of init; degen reads it.
	 */
	int [][] matrix = new int[ScoreMatrix.seq.length()][ScoreMatrix.seq.length()];

    /**
     * Filled from degCodes by getcmatrix and read as cmatrix[window code][site code].
     */
    int[][] cmatrix = new int[ScoreMatrix.seq.length()][ScoreMatrix.seq.length()];

	/**
	 * maxRows caps the label rows write builds, and numPerRow is the block width used by format
	 * and getMaxRows.
	 */
	private int maxRows = 15, numPerRow = 100;

	private JList listFrom, listTo;

	private DefaultListModel listFromModel, listToModel;

	private String selectedColumn;

	private static Frame setupframe;
	
	int tc;

    private final int degMedLevel = 4096;

    

	////////////////////////////////////////////////////////////////////////////
	private static FindApplet  _instance=null;

	/**
	 * Creates the shared instance on first call only; it does not run init, so its widgets and
	 * cmatrix stay unfilled until init is called on it.
	 */
	public static FindApplet getFindApplet() {

		if (_instance==null)
			_instance = new FindApplet();
		return _instance;

	}
	////////////////////////////////////////////////////////////////////////////

	public void init(){
		// cmatrix is all zeros until this runs, and isCutter reads it for every window.
		getcmatrix();
		this.setSize(appletW,appletH);
		this.setLayout(new BorderLayout());

		JPanel p = new JPanel(),p1=new JPanel(),p2 = new JPanel(),p3 = new JPanel();

		p1.add(new Label("Primer Name"));
		nameField = new JTextField(4);
		p1.add(nameField);

		p1.add(new Label("Primer Sequence"));
		sequenceField = new JTextField(20);
		p1.add(sequenceField);
		
		p2.add(new Label("Mismatch allowed"));
		
		// The entries run from 0 in steps of one, so isCutter takes the selected index as the
		// number of mismatches allowed.
		String[] mismatchCounts={"0", "1", "2", "3", "4", "5"};
		mismatchBox = new JComboBox( mismatchCounts);
		p2.add(mismatchBox);
		
		p3.add(bn);p3.add(clear);p3.add(print);
		p.setLayout(new BorderLayout());p.add(p1,BorderLayout.NORTH);p.add(p2,BorderLayout.CENTER);p.add(p3,BorderLayout.SOUTH);
		bn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				go();
			}
		});
		clear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Resets only the two text areas; the fields, mismatch choice and entry lists keep
				// their values.
				resultArea.setText("Results:");
				inputArea.setText(start);
			}
		});
		print.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new Print(resultArea.getText());
			}
		});
		inputArea = new TextArea(5, 50);
		inputArea.setSize(200 , 850);
		add(new JScrollPane(inputArea),BorderLayout.NORTH);
		inputArea.setText(start);
		this.add(p,BorderLayout.SOUTH);

		resultArea = new TextArea(25, 50);
		resultArea.setText("Results:");
		resultArea.setSize(500 , 850);
		add(resultArea,BorderLayout.CENTER);
		
		p1.setBackground(new Color(227,227,227));
		p2.setBackground(new Color(227,227,227));
		p3.setBackground(new Color(227,227,227));
		p.setBackground(new Color(227,227,227));
		
		sequenceField.setBackground(Color.white);
		nameField.setBackground(Color.white);
		mismatchBox.setBackground(Color.white);
		bn.setBackground(Color.white);
		clear.setBackground(Color.white);
		print.setBackground(Color.white);
		
		resultArea.setFont(new Font("Monospaced",Font.PLAIN,11));
		
		// Copies the lower triangle with the diagonal and mirrors it, so matrix[i][j] equals
		// matrix[j][i] whatever the upper half of ScoreMatrix.matrix holds.
		for (int i=0;i <ScoreMatrix.seq.length();i++){
	    	for (int j=0;j <= i;j++){
	    		matrix [i][j]= ScoreMatrix.matrix[i][j];
	    		matrix [j][i]= matrix[i][j];
	    	}
	    }
		
	}

	/**
	 * Rebuilds the lists on every call, so any earlier list is replaced. Index 0 holds the primer
	 * and index 1 holds its reverse complement, named with a trailing "*", when RC gives one. Both
	 * fields must be non-blank, or the lists stay empty.
	 */
	public void readEnzymes(int plus) {
		
		enzymes = new VectorStr(1);
		sites = new VectorStr(1);
		ends = new VectorStr(1);
		
		if (nameField.getText() != null && sequenceField.getText() != null && nameField.getText().trim().length() > 0 && sequenceField.getText().trim().length() > 0) {
		
			enzymes.addElement(nameField.getText().trim().toUpperCase());
			sites.addElement(removeAllNonLetters(sequenceField.getText().trim().toUpperCase()));
			ends.addElement(removeAllNonLetters(sequenceField.getText().trim().toUpperCase()));
		
			// RC returns null when a character has no complement, and the reverse pair is left out.
			String rc = RC(sites.get(0));
			if (rc != null) {
				enzymes.addElement(new StringBuffer().append(nameField.getText().trim().toUpperCase()).append("*").toString());
				sites.addElement(rc);
				ends.addElement(rc);
			}
		}
	}

	public void getcmatrix(){
		String temp = "";
		int count = 0;
		StringTokenizer st = null;
		for (int i = 0; i < degCodes.length; i++) {
			temp = degCodes[i];
			st = new StringTokenizer(temp,"\t");
			// The first token is the code letter, kept out of the table.
			temp = st.nextToken();
			count = 0;
			while (st.hasMoreTokens()) {
				cmatrix[i][count] = Integer.parseInt(st.nextToken());
				count++;
			}
		}
	}

	/**
	 * Returns a flat list alternating name and site, such as [P, ACGT, P*, ACGT], holding only
	 * entries with at least one hit; cutPositions(String, VectorStr) and write read names at even
	 * and sites at odd indices.
	 */
	public VectorStr findCutters(String input) {
		VectorStr temp = new VectorStr(100);
		int[] c = countSites(input);
		for (int i = 0; i < sites.size(); i++) {
			if (c[i] > 0) {
				if (okcutters(sites.get(i))) {
					temp.addElement(enzymes.get(i));
					temp.addElement(sites.get(i));
				}
			} 
		}
		return temp;
	}

	/**
	 * Counts 1 at each index where a matching window starts; overlapping hits each count, and a
	 * site longer than the input leaves every entry 0 because the loop never runs.
	 */
	public int[] cutPositions(String input, String site) {
		int[] cuts = new int[input.length()];
		String site0 = removeAllNonLetters(site).toUpperCase();
		site0 = removeALetter(site0, "_");
		String site00 = null;
		for (int j = 0; j < input.length() - site0.length() + 1; j++) {
			site00 = input.substring(j, j + site0.length());
			if (isCutter(site00, site0)) {
				cuts[j]++;
			}
		}
		return cuts;
	}

	public int[][] cutPositions(String input, VectorStr v) {
		// One column per name/site pair; the columns from v.size() / 2 upward are allocated but
		// stay 0.
		int[][] cuts = new int[input.length()][v.size()];
		String site = null;
		String site0 = null;
		for (int i = 0; i < v.size() / 2; i++) {
			site0 = removeAllNonLetters(v.get(2 * i + 1)).toUpperCase();
			site0 = removeALetter(site0, "_");
			for (int j = 0; j < input.length() - site0.length() + 1; j++) {
				site = input.substring(j, j + site0.length());
				if (isCutter(site, site0)) {
					cuts[j][i]++;
				}
			}
		}
		return cuts;
	}

	/**
	 * Row 0 is the sequence and each label row starts as blanks of the same length; a hit at
	 * position i writes "|-" and the name from column i of the first label row still blank there.
	 * Hits that find no blank row within the cap are dropped.
	 */
	public String[] write(String input, int[][] cs, VectorStr v) {
		// Example: two pairs give min(16, 3) = 3 rows, the sequence and two label rows; more than
		// 15 pairs still give 16.
		int rows = Math.min(maxRows + 1, v.size() / 2 + 1);
		String[] temp = new String[rows];
		temp[0] = input;
		for (int j = 1; j < rows; j++) {
			temp[j] = "";
		}
		for (int i = 0; i < input.length(); i++) {
			for (int j = 1; j < rows; j++) {
				temp[j] = new StringBuffer().append(temp[j]).append(" ").toString();
			}
		}
		int count = 0;
		for (int i = 0; i < input.length(); i++) {
			// Reset per position but not per site, so a second hit at the same position lands on a
			// lower row than the first.
			count = 1;
			for (int j = 0; j < cs[0].length; j++) {
				if (count < rows)
                   if (cs[i][j] > 0) {
                      while (count < rows && !temp[count].substring(i, i + 1).equals(" "))
                             count++;
                      if (count < rows && temp[count].substring(i, i + 1).equals(" ")) {
                         // A label replaces name length + 2 characters; when that would reach the
                         // row end, the row is cut at i and the label appended, so it can grow
                         // past the sequence. Example: length 10, name P at i = 8 gives 11, not
                         // below 10, so the row becomes eight spaces then "|-P", 11 long.
                         if (i + v.get(2 * j).length() + 2 < temp[count].length()){
                            temp[count] = new StringBuffer().append(temp[count].substring(0, i)).append("|-").append(v.get(2 * j)).append(temp[count].substring(i + v.get(2 * j).length() + 2, temp[count].length())).toString();
                         }else{
                            temp[count] = new StringBuffer().append(temp[count].substring(0, i)).append("|-").append(v.get(2 * j)).toString();
                         }
                      }
                   }
			}
		}
		return temp;
	}

	/**
	 * Prints each block's label rows above its slice of the sequence, with a blank line between
	 * blocks; the caller's array elements are rewritten along the way.
	 */
	public String format(String[] temp) {
		int count = 0;
		String[] t = new String[temp.length];
		int inputLength = temp[0].length();
		StringBuffer sb = new StringBuffer(10000);
		while (inputLength > 0) {
			for (int i = 0; i < temp.length; i++) {
				t[i] = temp[i].substring(count * numPerRow, Math.min((count + 1)
						* numPerRow, temp[i].length()));
			}
			// The sequence line ends with the 1-based position of its last base, such as "  100",
			// "  200", "  250" for 250 bases.
			t[0] = new StringBuffer().append(t[0]).append("  ").append(Math.min((count + 1) * numPerRow, temp[0].length())).toString();
			String[] x = new String[temp.length];
			for (int i = 1; i < t.length; i++) {
				if ((count + 1) * numPerRow < temp[i].length()) {
					x[i] = temp[i].substring((count + 1) * numPerRow, temp[i].length());
					// A longer row may hold a label crossing the block end; a blank or a new "|"
					// at the boundary means nothing crosses, so nothing is carried.
					if (x[i].substring(0, 1).equals(" ") || x[i].substring(0, 1).equals("|")) {
						x[i] = "";
					} else {
						// Otherwise the crossing part is the first whitespace-delimited token, cut
						// before any "|" of a label that follows with no space between.
						x[i] = new StringTokenizer(x[i]).nextToken();
						if (x[i].indexOf("|") > 0) {
							x[i] = x[i].substring(0, x[i].indexOf("|"));
						}
					}
					t[i] = new StringBuffer().append(t[i]).append(x[i]).toString();
					String o = "";
					for (int k = 0; k < x[i].length(); k++) {
						o = new StringBuffer().append(o).append(" ").toString();
					}
					// Blanks the carried characters so the next block does not print them again.
					temp[i] = new StringBuffer().append(temp[i].substring(0, (count + 1) * numPerRow)).append(o).append(temp[i].substring((count + 1) * numPerRow + o.length(), temp[i].length())).toString();
				}
			}
			// Printed from the last row down to row 0, so the sequence slice comes last and blank
			// label rows are left out.
			for (int i = t.length - 1; i > -1; i--) {
				if (t[i].trim().length() > 0) {
					sb.append(t[i]).append("\n");
				}
			}
			count++;
			// Counts down the bases left; 250 bases give three blocks, and an empty sequence gives
			// an empty string.
			inputLength -= numPerRow;
			sb.append("\n");
		}
		return sb.toString();
	}

	/**
	 * Largest number of hits, summed over all columns, at any one position of block start, capped
	 * at maxRows.
	 */
	public int getMaxRows(int[][] c, int start) {
		int m = 0;
		int temp = 0;
		for (int i = start * numPerRow; i < Math.min((start + 1) * numPerRow, c.length); i++) {
			temp = 0;
			for (int j = 0; j < c[0].length; j++) {
				temp += c[i][j];
			}
			if (temp > m) {
				m = temp;
			}
		}
		if (m > maxRows) {
			m = maxRows;
		}
		return m;
	}

    /**
     * type 0 lists unique cutters; any other value lists entries with no hit.
     */
    public String findCutters(String s,int type) {
        if (type==0) return cutters(s);
        else return nocutters(s);
    }
     
	/**
	 * Lists each entry with exactly one hit in s as a tab-separated name and site line under a
	 * heading.
	 */
	public String cutters(String s){
		String temp = "Unique Cutters:\n\n";
		int[] c = countSites(s);
		for (int i = 0; i < sites.size(); i++) {
			if (c[i] == 1) {
				if (okcutters(sites.get(i))) {
					temp = new StringBuffer().append(temp).append(enzymes.get(i)).append("\t").append(sites.get(i)).append("\n").toString();
				}
	        }
	    }
		return temp;
	}

	public String nocutters(String s){
		String temp = "No Cutters:\n\n";
		int[] c = countSites(s);
		for (int i = 0; i < sites.size(); i++) {
			if (c[i] == 0) {
				if (okcutters(sites.get(i))) {
					temp = new StringBuffer().append(temp).append(enzymes.get(i)).append("\t").append(sites.get(i)).append("\n").toString();
				}
	        }
	    }
		return temp;
	}

	/**
	 * Returns true for every site, so the filter in findCutters, cutters and nocutters keeps all
	 * entries.
	 */
	public boolean okcutters(String s){
		return true;
	}

	/**
	 * For each entry, strips the site to letters without "_" and counts overlapping windows that
	 * pass isCutter; count[i] lines up with sites index i.
	 */
	public int[] countSites(String input) {
		int[] count = new int[sites.size()];
		String site = "";
		String site0 = "";
		for (int i = 0; i < sites.size(); i++) {
			site0 = removeAllNonLetters(sites.get(i)).toUpperCase();
			site0 = removeALetter(site0, "_");
			for (int j = 0; j < input.length() - site0.length() + 1; j++) {
				site = input.substring(j, j + site0.length());
				if (isCutter(site, site0))
					{count[i]++;}
			}
		}
		return count;
	}

	/**
	 * s0 is the sequence window and s1 is the site, and both have the same length. A cmatrix entry
	 * is 1 when the window code is covered by the site code. For example, window A against site N
	 * scores 1, but window N against site A scores 0. With a 20-base site and 2 mismatches
	 * allowed, a score of 18 or more matches. A letter outside the sixteen codes scores 0.
	 */
	public boolean isCutter(String s0, String s1) {
		int tm = mismatchBox.getSelectedIndex();
		boolean t = false;
	    int[] s0a = toInd(s0);
	    int[] s1a = toInd(s1);
        int score = 0;

        // The loop runs over s1's length, so s0 must be at least that long; the windows from
        // countSites and cutPositions have exactly that length.
        for (int j = 0; j < s1.length(); j++) {
        	if (s0a[j] > -1 && s1a[j] > -1) {
        		score = score + cmatrix[s0a[j]][s1a[j]];
        	}
        }

        // a site matches when at most the selected number of positions mismatch
        if (score >= (s1.length() - tm)){
        	t = true;
        }
		return t;
	}

	/**
	 * Product, over the positions, of the sum of the first four columns of matrix for each code.
	 * A letter outside the sixteen codes counts 0.
	 */
	public double degen(String s1) {
		int[] a1 = toInd(s1);
        double score = 1;
        int matched = 0;

        // An empty s1 applies no factor and returns 1.
        for (int j = 0; j < a1.length; j++) {
        	matched = 0;
        	for (int i = 0; i < 4 && a1[j] > -1; i++) {
        		matched = matched + matrix[a1[j]][i];
        	}
            score = score * matched;
        }
		return score;
	}

	/**
	* Maps each nucleotide code to its row index in the degeneracy matrix
	* @param s Sequence of nucleotide codes
	* @return index for each character, -1 for unknown characters
	*/
	public int[] toInd(String s) {
		// -1 is not a valid row index for cmatrix or matrix, so isCutter and degen skip it.
		int[] d = new int[s.length()];
		int b = -1;
		for (int j = 0; j < s.length(); j++) {
			switch (s.charAt(j)) {
			case 'A':
				b = 0;
				break;
			case 'C':
				b = 1;
				break;
			case 'G':
				b = 2;
				break;
			case 'T':
				b = 3;
				break;
			case 'U':
				b = 4;
				break;
			case 'M':
				b = 5;
				break;
			case 'R':
				b = 6;
				break;
			case 'W':
				b = 7;
				break;
			case 'S':
				b = 8;
				break;
			case 'Y':
				b = 9;
				break;
			case 'K':
				b = 10;
				break;
			case 'V':
				b = 11;
				break;
			case 'H':
				b = 12;
				break;
			case 'D':
				b = 13;
				break;
			case 'B':
				b = 14;
				break;
			case 'N':
				b = 15;
				break;
			default:
				b = -1;
			}
			d[j] = b;
		}

		return d;
	}

	/**
	 * Drops the prompt and anything before it, then non-letters, then upper-cases, so "acg t"
	 * becomes "ACGT".
	 */
	public String getInput(String s) {
		return removeAllNonLetters(removeFirstLine(s)).toUpperCase();
	}

	/**
	 * Cuts from the first occurrence of the prompt; text without it is only trimmed.
	 */
	public String removeFirstLine(String s) {
		if (s.indexOf(start) > -1)
		{
			s = s.substring(s.indexOf(start) + start.length(), s.length());
		}
		return s.trim();
	}

	/**
	 * Compacts in place, keeping what Character.isJavaIdentifierStart accepts, which includes "_"
	 * and "$" as well as letters; for "AC-GT", i stops at 2, G and T move down, and the length is
	 * cut to 4, giving "ACGT".
	 */
	public String removeAllNonLetters(String s) {
		StringBuffer sb = new StringBuffer(s);
		int i = 0;
		while (i < sb.length() && Character.isJavaIdentifierStart(sb.charAt(i)))
		{
			i++;
		}
		if (i < sb.length()) {
			for (int j = i + 1; j < sb.length(); j++) {
				if (Character.isJavaIdentifierStart(sb.charAt(j))) {
					sb.setCharAt(i, sb.charAt(j));
					i++;
				}
			}
		}
		sb.setLength(i);
		return sb.toString();
	}

	/**
	 * Cuts out one character at each place l is found, so for a one-character l every occurrence
	 * goes; callers use it to drop "_".
	 */
	public String removeALetter(String s, String l) {
		int x = s.indexOf(l);
		while (x > -1) {
			if (x == 0) {
				s = s.substring(1, s.length());
			} else if (x == s.length() - 1) {
				s = s.substring(0, s.length() - 1);
			} else {
				s = new StringBuffer().append(s.substring(0, x)).append(s.substring(x + 1,
				s.length())).toString();
			}
			x = s.indexOf(l);
		}
		return s;
	}


	//////////////////////////////////////////////////////////////////////////
	public void go() {
		String s1 = "";

		VectorStr v;
		// readEnzymes replaces enzymes, sites and ends from the two fields on every run.
		readEnzymes(0);
		s1 = getInput(inputArea.getText());
		v = findCutters(s1);
		int[][] cs = cutPositions(s1, v);
		s1 = format(write(s1, cs, v));
		resultArea.setText(s1);
	}
	//////////////////////////////////////////////////////////////////////////


	public void listEnzymeNames() {
		// Appends without clearing listFromModel, so a second call lists each name again.
		for (int tmp1 = 0; tmp1 < enzymes.size(); tmp1++) {
			listFromModel.addElement(enzymes.get(tmp1));
		}
	}

	public void add() {
		if (!listFrom.isSelectionEmpty()) {
			listToModel.addElement(selectedColumn);
		}
	}

	public void rm() {
		if (!listTo.isSelectionEmpty()) {
			listToModel.removeElement(selectedColumn);
		}
	}

	public void clear() {
		listToModel.clear();
	}

	/**
	 * Keeps, in the order of listToModel, every entry whose name equals a listed name, once per
	 * listing, then closes setupframe and reruns go.
	 */
	public void ok() {
		VectorStr venzymes = new VectorStr(20);
		VectorStr vsites = new VectorStr(20);
		VectorStr vends = new VectorStr(20);
		Object[] selected = listToModel.toArray();
		String s = null;
		for (int tmp1 = 0; tmp1 < selected.length; tmp1++) {
			s = (String) selected[tmp1];
			for (int tmp2 = 0; tmp2 < enzymes.size(); tmp2++) {
				if (enzymes.get(tmp2).equals(s)) {
					venzymes.addElement(enzymes.get(tmp2));
					vsites.addElement(sites.get(tmp2));
					vends.addElement(ends.get(tmp2));
				}
			}
		}
		enzymes = venzymes;
		sites = vsites;
		ends = vends;
		setupframe.dispose();
		go();
	}
	
	/**
	 * Writes the complement of character i at index n-1-i; "ACGN" gives "NCGT", U pairs with A,
	 * and a space stays a space at the mirrored spot.
	 */
	public String RC(String s){
		boolean invalid =false;
		String badlt = new String();
		MyHashMap2 seq = new MyHashMap2();
		seq.put("A","T");
		seq.put("C","G");
		seq.put("G","C");
		seq.put("T","A");
		seq.put("U","A");
		
		seq.put("M","K");
		seq.put("R","Y");
		seq.put("W","W");
		seq.put("S","S");//themselves
		seq.put("Y","R");
		seq.put("K","M");
		seq.put("V","B");
		seq.put("H","D");
		seq.put("D","H");
		seq.put("B","V");
		seq.put("N","N");
		s=s.toUpperCase();
		int n= s.length();
		char[] charr = s.toCharArray();
		char[] reversed = new char[n] ;
		char[] letter = new char[1] ;
		for (int i = 0; i < n ; i++){
		  letter[0]=charr[i];
		  if (new String(letter).equals(" ")){
			  reversed[n-1-i] =' ' ;
		  }else if (seq.containsKey(new String(letter))){
			  reversed[n-1-i] = seq.get(new String(letter)).toCharArray()[0] ; 
		  }else{
			 invalid=true;
			 badlt=badlt+" "+new String(letter);
		  }
		}
		if (invalid){
	       return null;
	    }else{
	       return new String(reversed);
	    }
	}

	/**
	 * Uses a new instance, separate from the one getFindApplet keeps.
	 */
	public static void main(String[] args) {
		FindApplet applet = new FindApplet();
		Frame frame = new Frame();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { frame.dispose(); }
		});
		frame.setTitle("Primo Find 3.4");
		frame.add(applet, BorderLayout.CENTER);
		applet.init();
		frame.setSize(appletW,appletH);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((screenSize.width-frame.getSize().width)/2, (screenSize.height - frame.getSize().height)/2 - 25);
		frame.setVisible(true);
	}
}
