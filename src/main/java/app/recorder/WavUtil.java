/*
 * Reads and joins WAV files through little-endian header fields. getWavDuration reads the byte
 * rate and data size at fixed offsets. mergeWavFiles copies the first file whole and appends each
 * later file from where readWavInfo leaves its stream. It then patches the output's RIFF and data
 * sizes at the offsets that readWavInfo finds in it.
 */
package app.recorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * 
 * 用于将多个wav格式文件合成为一个
 *
 */
public class WavUtil {
    public static int bytesToInt(byte[] b) {
		return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}

	public static int bytesToIntAt(byte[] b, int start, int end) {
		// The third argument is a length, so callers passing 4 read the four bytes that begin at
		// start.
		return ByteBuffer.wrap(b,start,end).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}
	public static byte[] readFileBytes(String file_name) {
		try {
			File f = new File(file_name);
			FileInputStream in = new FileInputStream(f);
			
			ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
			byte[] samples = new byte[1000];
			int index = 0;
			while ((index = in.read(samples)) != -1) {
				out.write(samples, 0, index);
			}
			in.close();
			out.close();
			return out.toByteArray();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null means the file could not be opened or read; the stack trace is printed.
		return null;
	}
	public static long getWavDuration(String file_name) {
		long duration = 0;
		byte[] samples = readFileBytes(file_name);
		if (samples != null && samples.length > 44) {
			// Offsets 28 and 40 hold the byte rate and data size in the 44-byte header. 88200 data
			// bytes at 88200 bytes per second give 1000 ms. The long multiply keeps size * 1000
			// from overflowing an int.
			int byteRate = bytesToIntAt(samples, 28, 4);
			int size = bytesToIntAt(samples, 40, 4);
			duration = size * 1000L / byteRate;
		}
		return duration;
	}
	public static byte[] intToBytes(int num) {
		ByteBuffer byteBuffer = ByteBuffer.allocate(4);
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN).putInt(num);
		return byteBuffer.array();
	}
	
	public static boolean isFmtChunk(byte[] b, int start) {
		if (b[start+0] == 'f' &&
			b[start+1] == 'm' &&
			b[start+2] == 't' &&
			b[start+3] == ' ') {
			return true;
		}
		return false;
	}
	
	public static void mergeWavFiles(List<File> fileList, File output_file) throws IOException {
		// An empty list returns before the output file is created.
		if (fileList.size() < 1) {
			return ;
		}
		// Any I/O exception from here on is passed to the caller after the streams are closed.
		FileInputStream inStream = null;
		FileOutputStream oos = null;
		try {
			inStream = new FileInputStream(fileList.get(0));
			oos = new FileOutputStream(output_file);
			
			byte [] buf = new byte[2048];
			int n;
			int total_size = 0;
			while ((n = inStream.read(buf)) > -1) {
				oos.write(buf, 0, n);
				total_size += n;
			}
			inStream.close();
			for(int i = 1; i < fileList.size(); i++) {
				WavInfo wi = readWavInfo(fileList.get(i));
				inStream = wi.stream;
				while ((n = inStream.read(buf)) > -1) {
					oos.write(buf, 0, n);
					total_size += n;
				}
				inStream.close();
			}
			oos.flush();
			oos.close();
			
			WavInfo wi = readWavInfo(output_file);
			inStream = wi.stream;
			inStream.close();
			RandomAccessFile raf = new RandomAccessFile(output_file, "rw");
			// 写入 RIFF chunk size
			raf.seek(4);
			// total_size includes the first file's header. A 44-byte header with 1000 bytes of
			// audio, plus 1000 appended bytes, gives 2044, so the RIFF size is 2036 and the data
			// size is 2044 - 44 = 2000.
			raf.write(intToBytes(total_size-8), 0, 4);
			
			// 写入 data chunk size
			raf.seek(wi.dataSizeOffset);
			raf.write(intToBytes(total_size-wi.dataOffset), 0, 4);
			
			raf.close();
			
		} finally {
			if (inStream != null) try { inStream.close(); } catch (IOException ignored) {}
			if (oos != null) try { oos.close(); } catch (IOException ignored) {}
			
		}
	}
	
	public static WavInfo readWavInfo(File file) throws IOException {
		FileInputStream inStream = new FileInputStream(file);
		byte [] buf = new byte[4];
		byte [] extra = new byte[2048];
		WavInfo wi = new WavInfo();
		int audioFormatSize;
		int fmtSize;
		int extraFormatSize;
		
		inStream.read(buf);         // 读取RIFF
		inStream.read(buf);         // 读取RIFF chunk size
		
		inStream.read(buf);			// 读取WAVE
		
		/* fmt 块数据 */
		inStream.read(buf);         // 读取 "fmt "
		
		inStream.read(buf);         // 读取 fmt chunk size
		fmtSize = bytesToInt(buf);
		
		inStream.read(extra, 0, fmtSize);
		
		inStream.read(buf);         // 读取 data
		
		// The 12-byte RIFF header, the 8-byte fmt header, the fmt body and the 4-byte next chunk
		// ID put the data size field at 20 + 16 + 4 = 40 for a 16-byte fmt body.
		audioFormatSize = 20 + fmtSize + 4;
		// A second chunk with a "fmt " ID is skipped the same way and moves the offset on by its
		// 8-byte header plus its body.
		if (isFmtChunk(buf, 0)) {
			inStream.read(buf);         // 读取 fmt chunk size
			extraFormatSize = bytesToInt(buf);
			
			inStream.read(extra, 0, extraFormatSize);
			
			inStream.read(buf);         // 读取 data
			audioFormatSize += 8 + extraFormatSize;
		}
		
		inStream.read(buf);         // 读取 data chunk size

		wi.dataSizeOffset = audioFormatSize;
		wi.dataOffset = wi.dataSizeOffset + 4;

		// Left open at the first sample byte; the caller reads the samples and closes it.
		wi.stream = inStream;
		return wi;
	}
	static public class WavInfo {
		public FileInputStream stream;
		public int dataSizeOffset;
		public int dataOffset;
	}

}
