/*
 * Decodes a device's network settings from a raw reply packet and formats the stored bytes as
 * dotted, colon-separated or IPv6 text. The two-argument constructor uses its flag to pick one of
 * two fixed byte layouts and copies each field from a fixed offset. The one-argument constructor
 * reads only the MAC and IPv4 address. Fields that the chosen layout lacks keep their defaults:
 * zero-filled arrays, an empty model name and port 9100. Getters return, and setters store, the
 * arrays themselves, so callers share them with this object.
 */
package net.posprinter.model;

import java.io.Serializable;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import net.posprinter.utils.SdkUtils;

public class UdpDevice implements Serializable{
    private boolean dhcp;
    /**
     * mac address
     */
    private byte[] macAddress = new byte[6];
    /**
     * ip address
     */
    private byte[] ipAddress = new byte[4];

    /**
     * ipv6
     */
    private  final byte[] ipv6Local = new byte[16];
    private  final byte[] ipv6User = new byte[16];

    /**
     * subnet mask addr
     */
    private  byte[] mask = new byte[4];
    /**
     * gateway
     */
    private byte[] gateway = new byte[4];



    /**
     * 0-terminated model name
     */
    private String modelName = "";
    /**
     * port
     */
    private int port = 9100;

    public UdpDevice(byte[] data)
    {
        // Reads bytes 22–27 and 44–47, so data must hold at least 48 bytes or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(data,22,macAddress,0,6);//mac
        System.arraycopy(data,44,ipAddress,0,4);//ip
    }
    public byte[] getGateway()
    {
        return gateway;
    }

    public String getGatewayStr() {
        // Masking with 0xFF turns each signed byte into 0–255; for example, the byte -64 prints as
        // 192.
        return (gateway[0]&0xFF) + "." + (gateway[1]&0xFF) + "." + (gateway[2]&0xFF) + "."
                + (gateway[3]&0xFF);
    }


    public byte[] getIpAddress()
    {
        return ipAddress;
    }

    public String getIpStr() throws UnknownHostException
    {
        // Only the two-argument constructor sets isIpV6, so objects built any other way get the
        // IPv4 text.
        return isIpV6?getIpv6LocalStr(): getIpV4Str();
    }
    public String getIpV4Str()
    {
        return (ipAddress[0]&0xFF) + "." + (ipAddress[1]&0xFF) + "." + (ipAddress[2]&0xFF) + "."
                + (ipAddress[3]&0xFF);
    }

    public String getIpv6LocalStr() {

        try {
            Inet6Address address= (Inet6Address) InetAddress.getByAddress(ipv6Local);
            return address.getHostAddress();
        } catch (Throwable t) {
            // The checked UnknownHostException from getByAddress passes through sneakyThrow
            // unchanged, so this method needs no throws clause; the throw keyword only satisfies
            // the compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }

    }

    public String getIpv6UserStr() throws UnknownHostException {

            Inet6Address address= (Inet6Address) InetAddress.getByAddress(ipv6User);
            return address.getHostAddress();

    }
    public byte[] getMacAddress()
    {
        return macAddress;
    }

    public String getMacStr()
    {
        StringBuilder builder = new StringBuilder();
        for (byte b : macAddress) {
            String hex = Integer.toHexString(0xFF & b);
            // Pads each byte to two digits, so 0x0A becomes "0a" rather than "a".
            if(hex.length()<2)
            {
                builder.append(0);
            }
            builder.append(hex).append(
                    ":");
        }
        // Drops the colon left after the last byte, giving six lowercase pairs such as
        // "00:1a:2b:3c:4d:5e".
        return builder
                .substring(0, builder.length() - 1);
    }

    public byte[] getMask()
    {
        return mask;
    }
    public String getMaskStr()
    {
        return (mask[0]&0xFF) + "." + (mask[1]&0xFF) + "." + (mask[2]&0xFF) + "."
                + (mask[3]&0xFF);
    }


    public String getModelName()
    {
        return modelName;
    }

    public int getPort()
    {
        return port;
    }

    public boolean isIpV6=false;
    /**
     * 接收到设备信息，走这里
     */
    public UdpDevice(byte[] data, boolean isIP_V6)
    {
        this.isIpV6=isIP_V6;


        // The IPv6 layout needs at least 57 bytes. The IPv4 layout needs 34, and reaches up to
        // offset 65 when the name is read. Its port is little-endian in bytes 31–32, so 0x8C, 0x23
        // gives 140 + 35*256 = 9100.
        if(isIpV6)
        {
            //mac
            System.arraycopy(data,13,macAddress,0,6);
            //如果是DHCP
            dhcp = data[21] == 1;
            //ipv6
            System.arraycopy(data,25,ipv6Local,0,16);
            System.arraycopy(data,41,ipv6User,0,16);
        }else {
            //mac
            System.arraycopy(data,11,macAddress,0,6);
            //ip
            System.arraycopy(data,19,ipAddress,0,4);
            //mask
            System.arraycopy(data,23,mask,0,4);
            //gateway
            System.arraycopy(data,27,gateway,0,4);
            //port
            port = ((data[31]&0xFF)+((data[32]&0xFF)*256));
            //如果是DHCP
            dhcp = data[33] == 1;

            // The name is parsed only when byte 17 is at least 66; because bytes are signed, the
            // values 128–255 read as negative and skip it.
            if(data[17]>= 66) {
                int i = 0;
                // Scans at most 32 bytes from offset 34 for a zero terminator; i ends as the name
                // length, or 32 when no zero is found.
                for (i = 0; i < 32; i++) {
                    if (data[(i + 34)] == 0) {
                        break;
                    }
                }
                // A zero at offset 34 leaves i at 0 and modelName as "".
                if (i > 0) {
                    byte[] mName = new byte[i];
                    System.arraycopy(data, 34, mName, 0, i);
                    // Decodes the name with the platform default charset.
                    modelName = new String(mName);
                    SdkUtils.log(modelName);
                }
            }
        }

    }


    public boolean isDhcp() {
        return dhcp;
    }

    public void setDhcp(boolean dhcp) {
        this.dhcp = dhcp;
    }


    public void setGateway(byte[] gateway) {
        this.gateway = gateway;
    }

    public void setIpAddress(byte[] ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMacAddress(byte[] macAddress) {
        this.macAddress = macAddress;
    }

    public void setMask(byte[] mask) {
        this.mask = mask;
    }

    /**
     * rethrows a checked exception without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is; at the
        // call site T is inferred as an unchecked type.
        throw (T) thrown;
    }

}
