/**
 * Stand-in for the program that loads plug-ins, which is not part of this project. It does the
 * host's part only: loads the plug-in class by its name (PlugInPrimoFind, or the name given as the
 * first argument), casts it to PlugInI and calls execute().
 * Run: java -cp target/classes stubs/PlugInHost.java
 */
public class PlugInHost {

	public static void main(String[] args) throws Exception {
		String name = args.length > 0 ? args[0] : "PlugInPrimoFind";
		PlugInI plugIn = (PlugInI) Class.forName(name).getDeclaredConstructor().newInstance();
		plugIn.execute();
	}
}
