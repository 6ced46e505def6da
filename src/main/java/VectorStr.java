import java.util.Vector;

/**
 * Vector of Strings, used for the primer names and sites.
 */
public class VectorStr extends Vector<String> {

	public VectorStr(int initialCapacity) {
		super(initialCapacity);
	}
}
