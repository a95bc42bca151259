// Stand-in for Processing's XML: a DOM element (platform parser, names compared with their prefix) navigated by child name.
package processing.data;

import java.io.Reader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XML {
    private final Node node;

    private XML(Node node) {
        this.node = node;
    }

    /** Parses a whole document and stands for its document element. */
    public XML(Reader reader) throws Exception {
        this(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement());
    }

    public XML getChild(String name) {
        XML[] all = getChildren(name);
        return all.length == 0 ? null : all[0];
    }

    public XML[] getChildren(String name) {
        ArrayList<XML> found = new ArrayList<>();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (name.equals(list.item(i).getNodeName())) found.add(new XML(list.item(i)));
        }
        return found.toArray(new XML[0]);
    }

    public String getContent() {
        return node.getTextContent();
    }

    public int getIntContent() {
        return processing.core.PApplet.parseInt(getContent());
    }
}
