/*
 * Each call opens its own TCP connection to the realtime port: sendScript writes the script as
 * ASCII text, and readNow reads one packet and keeps two of its doubles, which the getters return
 * as ints. A failure is only logged, so the getters keep the last good values, or 0 before any
 * read.
 */
package com.ValteFen.SGrip2.impl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/*
 * Link to the robot controller the URCap runs on, through its realtime interface:
 * takes URScript text and answers with state packets (big-endian int32 length, then big-endian doubles).
 */
public class getRobotRealtimeData {
	private static final String HOST = "127.0.0.1";
	private static final int PORT = 30003;
	private static final int OFFSET_ROBOT_MODE = 756;
	private static final int OFFSET_PROGRAM_STATE = 1052;

	private double robotMode = 0;
	private double prgrRunState = 0;

	public void sendScript(String script) {
		try (Socket socket = new Socket(HOST, PORT)) {
			OutputStream out = socket.getOutputStream();
			out.write(script.getBytes(StandardCharsets.US_ASCII));
			out.flush();
		} catch (IOException e) {
			System.err.println("[Schmalz] Error in sendScript(): " + e.getMessage());
		}
	}

	public void readNow() {
		try (Socket socket = new Socket(HOST, PORT)) {
			socket.setSoTimeout(1000);
			DataInputStream in = new DataInputStream(socket.getInputStream());
			// The length prefix counts its own 4 bytes, so the rest is read in from index 4 and
			// array offsets match packet offsets; for a 1220-byte packet, bytes 4 to 1219 are
			// filled and the robot mode sits at 756.
			byte[] packet = new byte[in.readInt()];
			in.readFully(packet, 4, packet.length - 4);
			ByteBuffer data = ByteBuffer.wrap(packet);
			robotMode = data.getDouble(OFFSET_ROBOT_MODE);
			prgrRunState = data.getDouble(OFFSET_PROGRAM_STATE);
		} catch (IOException e) {
			System.err.println("[Schmalz] Error in readNow(): " + e.getMessage());
		}
	}

	public int getRobotMode() {
		return (int) robotMode;
	}

	public int getPrgrRunState() {
		return (int) prgrRunState;
	}
}
