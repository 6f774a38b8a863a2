package lanvovio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.StringTokenizer;

public class AppLog {
	
	/**
	 * Log file name, resolved against the working directory with the platform's separator in every
	 * write.
	 */
	public static String gFileName = "_AppLog.dat";
	public static DateFormat gDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);
	/**
	 * Marker line; when passed as the text it is written bare, without a timestamp.
	 */
	public static String EmptyStr = "-";
	
	/**
	 * Appends the timestamped line to the log file, then echoes it without the timestamp to
	 * stdout.
	 */
	public static void write(String line) {
		AppLog.writeFile(line);
		System.out.println(line);
	}
	
	public static void writeErr(String line) {
		AppLog.writeFile(line);
		System.err.println(line);
	}
	
	public static void writeEmptyLine() {
		write(EmptyStr);
	}
	
	/**
	 * Writes the title line, then each non-empty line of info indented by a tab, then a blank
	 * line. File errors go to stderr only, and the title is printed there whether the write worked
	 * or not.
	 */
	public static void writeInfo(String title, String info) {
		String pathName = "." + File.separator + gFileName;

		try (RandomAccessFile file = new RandomAccessFile(pathName,"rw")) {
			// Seeking to the end makes every write an append; "rw" creates the file if it is
			// missing.
			file.seek(file.length());
	        
			String s = EmptyStr;
			if (!title.equals(EmptyStr)) {
				Date dtNow = new Date();
				s = MessageFormat.format("{0} - {1}", new Object[] { gDateTimeFormat.format(dtNow) , title });
			}
			file.writeBytes( s + "\n" );
			// Vytiskni - tabelátory
			StringTokenizer st = new StringTokenizer(info, "\n", false);
			while (st.hasMoreTokens()) {
				String line = st.nextToken();
				file.writeBytes( "\t" + line + "\n" );
			}
			// volný øádek
			file.writeBytes( "\n" );
			
		} catch(FileNotFoundException e) {
			System.err.println("ExtJ.AppLog: " + e);
		} catch(IOException e) {
			System.err.println("ExtJ.AppLog: " + e);
		}
		
		System.err.println( title );
	}
	
	public static void write(String title, Exception ex) {
		writeInfo(title, ex.toString());
		System.err.println( "\t" + ex );
	}
	
	public static void write(String title, String info, Exception ex) {
		writeInfo(title, info + "\n" + ex.toString());
		System.err.println( "\t" + ex );
	}
	
    /**
     * A null line throws NullPointerException at the equals call.
     */
    public static void writeFile(String line) {
        String pathName = "." + File.separator + gFileName;
        
        String s = EmptyStr;
        if (!line.equals(EmptyStr)) {
	        Date dtNow = new Date();
	        s = MessageFormat.format("{0} - {1}", new Object[] { gDateTimeFormat.format(dtNow) , line });
        }
        writePathName(pathName, s);
	}
    
	/**
	 * Opens, appends and closes on every call, so nothing stays open between entries.
	 */
	protected static void writePathName(String pathName, String line) {
		try (RandomAccessFile file = new RandomAccessFile(pathName,"rw")) {
			file.seek(file.length());
	       
			file.writeBytes(line + "\n");
		} catch(FileNotFoundException e) {
			System.err.println("ExtJ.AppLog: " + e);
		} catch(IOException e) {
			System.err.println("ExtJ.AppLog: " + e);
		}
	}

}
