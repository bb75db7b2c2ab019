// Stand-in for Polymer's ResourcePackBuilder.
package eu.pb4.polymer.resourcepack.api;

public class ResourcePackBuilder {
    /**
     * Only prints; Polymer stores the data in the pack.
     */
    public void addStringData(String path, String data) { System.out.println(path + ": " + data); }
}
