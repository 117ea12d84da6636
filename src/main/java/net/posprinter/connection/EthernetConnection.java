/*
 * Ethernet connection: TCP to "ip" or "ip,port", port 9100 by default.
 */
package net.posprinter.connection;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class EthernetConnection extends BaseConnection {
    @Override
    void open(String address) throws IOException {
        String[] parts = address.split(",");
        Socket socket = new Socket();
        link = socket;
        socket.connect(new InetSocketAddress(parts[0].trim(), parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 9100), 5000);
        in = socket.getInputStream();
        out = socket.getOutputStream();
    }
}
