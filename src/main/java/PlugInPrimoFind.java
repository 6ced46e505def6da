/**
 * Plug-in hook that creates the shared FindApplet and opens the finder window through main.
 */
public class PlugInPrimoFind implements  PlugInI{
     public void execute(){
        FindApplet.getFindApplet();
	FindApplet.main(new String[]{"FindApplet"});

    }

}
