import java.util.HashMap;

/**
 * HashMap of String to String, used for the complement of each nucleotide code.
 */
public class MyHashMap2 extends HashMap<String, String> {
}
