/**
 * The nucleotide codes and their overlap matrix.
 */
public class ScoreMatrix {

	/**
	 * The sixteen codes, in the order of FindApplet.toInd.
	 */
	public static String seq = "ACGTUMRWSYKVHDBN";

	/**
	 * Lower triangle: matrix[i][j], j <= i, is 1 where the codes seq[i] and seq[j] stand for a base in
	 * common (U counts as T), else 0.
	 */
	public static int[][] matrix = new int[][]{
			{1},	// A
			{0, 1},	// C
			{0, 0, 1},	// G
			{0, 0, 0, 1},	// T
			{0, 0, 0, 1, 1},	// U
			{1, 1, 0, 0, 0, 1},	// M
			{1, 0, 1, 0, 0, 1, 1},	// R
			{1, 0, 0, 1, 1, 1, 1, 1},	// W
			{0, 1, 1, 0, 0, 1, 1, 0, 1},	// S
			{0, 1, 0, 1, 1, 1, 0, 1, 1, 1},	// Y
			{0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1},	// K
			{1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1},	// V
			{1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},	// H
			{1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},	// D
			{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},	// B
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}	// N
	};
}
