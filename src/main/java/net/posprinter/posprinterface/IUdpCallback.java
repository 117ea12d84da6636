package net.posprinter.posprinterface;

import net.posprinter.model.UdpDevice;

public interface IUdpCallback {
    void receive(UdpDevice udpDevice);
}
