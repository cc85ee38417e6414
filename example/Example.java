/*
 * Runs the first command-line argument through GZipUtils twice: as UTF-8 bytes with the static
 * compressBytes/decompressBytes pair, and as a String with an instance's compress/decompress pair.
 * It prints each compressed size and the restored text.
 */
import com.dratetia.identitum.exceptions.GZipException;
import com.dratetia.identitum.utils.GZipUtils;
import com.dratetia.identitum.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Example {

	public static void main(final String[] args) throws GZipException {
		// With no argument this throws ArrayIndexOutOfBoundsException before anything prints.
		String text = args[0];
		byte[] plain = text.getBytes(StandardCharsets.UTF_8);
		byte[] zipped = GZipUtils.compressBytes(plain);
		System.out.println("compressBytes: " + zipped.length + " bytes");
		System.out.println("decompressBytes: " + new String(GZipUtils.decompressBytes(zipped), StandardCharsets.UTF_8));

		GZipUtils<String> gzip = new GZipUtils<>();
		byte[] object = gzip.compress(text, new ByteArrayOutputStream());
		System.out.println("compress: " + object.length + " bytes");
		System.out.println("decompress: " + gzip.decompress(object));
		System.out.println("removeSquareBrackets: " + StringUtils.removeSquareBrackets(text));
		try {
			// Plain bytes are not gzip data, so this call is expected to throw.
			GZipUtils.decompressBytes(plain);
		} catch (GZipException e) {
			System.out.println("decompressBytes on plain bytes: " + e.getMessage());
		}
	}
}
