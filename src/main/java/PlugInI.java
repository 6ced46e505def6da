/**
 * Interface of the program that loads plug-ins: it calls execute() on the plug-in class.
 */
public interface PlugInI {
	void execute();
}
