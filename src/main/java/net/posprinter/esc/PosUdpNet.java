/*
 * Finds network printers by UDP. searchNetDevice sends the one-line request "SEARCH PRINTER\r\n"
 * to UDP port 9000 of the search host, the broadcast address unless the system property
 * posprinter.search.host names another (posprinter.search.port overrides the port); both are read
 * at each search. For 2 seconds a background thread then collects the replies, decodes each with
 * UdpDevice (the IPv6 layout when it came from an IPv6 address) and hands it to the callback on
 * the main thread.
 */
package net.posprinter.esc;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

import net.posprinter.POSConnect;
import net.posprinter.model.UdpDevice;
import net.posprinter.posprinterface.IUdpCallback;
import net.posprinter.utils.SdkUtils;

public class PosUdpNet {
    private static final byte[] REQUEST = "SEARCH PRINTER\r\n".getBytes(StandardCharsets.US_ASCII);
    private static final int SEARCH_MS = 2000;

    public void searchNetDevice(IUdpCallback callback) throws SocketException {
        String host = System.getProperty("posprinter.search.host", "255.255.255.255");
        int port = Integer.getInteger("posprinter.search.port", 9000);
        DatagramSocket socket = new DatagramSocket();
        socket.setBroadcast(true);
        POSConnect.backgroundThreadExecutor.execute(() -> {
            try {
                socket.send(new DatagramPacket(REQUEST, REQUEST.length, InetAddress.getByName(host), port));
                long end = System.currentTimeMillis() + SEARCH_MS;
                for (long left = SEARCH_MS; left > 0; left = end - System.currentTimeMillis()) {
                    socket.setSoTimeout((int) left);
                    // A fresh zeroed buffer per reply, so a name runs into zeros, not old bytes.
                    DatagramPacket reply = new DatagramPacket(new byte[1024], 1024);
                    socket.receive(reply);
                    UdpDevice device = new UdpDevice(reply.getData(), reply.getAddress() instanceof Inet6Address);
                    POSConnect.mainThreadExecutor.execute(() -> callback.receive(device));
                }
            } catch (IOException e) {
                // A receive timeout ends the search.
                SdkUtils.log("udp search ended: " + e);
            } finally {
                socket.close();
            }
        });
    }
}
