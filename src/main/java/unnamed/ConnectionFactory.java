/*
 * Builds a Connection from a request, extension names and permessage-deflate flag.
 */
package unnamed;

public interface ConnectionFactory {
    Connection create(ConnectionRequest request, String[] extensions, boolean permessageDeflate);
}
