/*
 * Holds a single string constant naming a C2D_MESSAGE permission, nested in a permission class.
 */
package gsg.gazatem.projects.sodyerbia;

public  final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="saudy.app.arabia.whatsap.sodyerbia.permission.C2D_MESSAGE";
    }
}
