package ru.galtatra.connector.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ru.galtatra.connector.lib.PosExchange;
import ru.galtatra.connector.lib.SAParam;

/*
  Класс со статическими вспомогательными методами
 */

public class Utils {
	private static final SimpleDateFormat LOG_SDF_FILE = new SimpleDateFormat("yyMMdd");
	private static final SimpleDateFormat LOG_SDF_TEXT = new SimpleDateFormat("HH:mm:ss ");
	public static String IPADDRESS_PATTERN = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
	private static final String LOG_MID = "yyMMdd";
	private static final String LOG_PREFF = "dc.";
	private static final String LOG_SUFF = ".log";
	private static final String LOG_ZIP_NAME = "dc.log.zip";
	private static Activity activity = null;
	private static Context context = null;
	private static File cacheDir = null;
	private static PosExchange.LogMode logMode = PosExchange.LogMode.DISABLED;
	private static String logTag = "A-DC";

	// кодировка ПС/терминала
	private static final Charset charset = Charset.forName("windows-1251");

	public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	public final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	public final static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

	public static boolean isNullOrEmpty(String s) {
		return (s == null || s.isEmpty());
	}

	static void setDefaultFilePath() {
		if (cacheDir == null) {
			try {
				cacheDir = ((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null)).getCacheDir();
			} catch (Exception ex) {
				// ошибка игнорируется
			}
		}
	}

	/*
		Вычисление CRC16 (полином x^16 + x^15 + x^2 + 1)
		@param  data - массив данных
		@param  offset - начальная позиция в массиве
		@param  len - длина
		@param  pos - позиция для записи результата в массиве
	 */
	public static void Crc16(byte[] data, int offset, int len, int pos) {
		int i, j;
		int crc = 0;
		boolean bit, c14, c1;
		byte dbyte;

		for (i = len; i > 0; i--) {
			dbyte = data[offset];
			for (j = 0; j < 8; j++) {
				// старший бит данных XOR бит 15 CRC
				bit = ((dbyte & 0x80) != 0) != ((crc & 0x8000) != 0);
				c14 = bit != ((crc & 0x4000) != 0);
				c1 = bit != ((crc & 2) != 0);

				crc = crc << 1;
				dbyte <<= 1;
				if (bit) {
					crc = crc | 1;
				}
				if (c1) {
					crc = crc | 4;
				} else {
					crc = crc & 0xFFFB;
				}
				if (c14) {
					crc = crc | 0x8000;
				} else {
					crc = crc & 0x7FFF;
				}
			}
			offset++;
		}
		data[pos + 1] = (byte) (crc & 0xFF);
		data[pos] = (byte) ((crc >> 8) & 0xFF);
	}

	/*
		 Представление массива байт в виде HEX строки
		 @param entry данные
		 @param del символы-разделители байтов, например пробел
		 @param colPerLine количество символов на строке. Если превышено, строка будет разбита через "\n"
		 @param strPrefix префикс каждой строки при разбиении
		 @return HEX-строка данных
		*/
	public static String BinToHex(byte[] entry, String del, int colPerLine, String strPrefix) {
		StringBuilder buffer = new StringBuilder();
		int currentLine = 0;
		int temp;

		if (strPrefix != null)
			buffer.append(strPrefix);

		for (int i = 0; i < entry.length; i++) {
			// разделяем байты условным символом
			if (del != null && currentLine > 0) {
				buffer.append(del);
				currentLine += del.length();
			}

			// 1-я цифра
			temp = (((entry[i]) >>> 4) & 0x0F);
			if (temp <= 9)
				buffer.append((char) (temp + '0'));
			else
				buffer.append((char) (temp + 'A' - 10));

			// 2-я цифра
			temp = ((entry[i]) & 0x0F);
			if (temp <= 9)
				buffer.append((char) (temp + '0'));
			else
				buffer.append((char) (temp + 'A' - 10));

			currentLine += 2;
			// если стоит разбивка по "колонкам" - переносим по достижении нужного символа
			if ((colPerLine > 0) && (currentLine >= colPerLine)) {
				if ((i + 1) < entry.length) {
					buffer.append('\n');
					if (strPrefix != null)
						buffer.append(strPrefix);

					currentLine = 0;
				}
			}
		}
		return buffer.toString();
	}

	/*
		Преобразуем последовательность байт в число
		@param data массив байт
		@param offset позиция последовательности в массиве
		@param length длина последовательности
		@return int полученное число
	 */
	public static int BinToInt(byte[] data, int offset, int length) {
		int i = offset + length;
		int res = 0;

		// !!! сначала младшие, потом старшие
		while (length > 0) {
			res <<= 8;
			res |= (data[--i] < 0 ? (int) data[i] + 256 : data[i]);
			length--;
		}
		return res;
	}

	/*
		 Преобразование HEX строки в массив байт
		 @param s входная строка. Должна быть кратна 2
		 @return byte[] / данные
		*/
	public static byte[] HexToBin(String s) {
		byte[] res = new byte[s.length() / 2];

		for (int i = 0; i < res.length; i++) {
			res[i] = (byte) Integer.parseInt(s.substring(i * 2, (i * 2) + 2), 16);
		}
		return res;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static void LogSetActivity(Activity act) {
		activity = act;
		if (act != null) {
			cacheDir = act.getExternalCacheDir();
		} else if (cacheDir == null) {
			setDefaultFilePath();
		}
	}

	public static Context getContext() {
		return context;
	}

	public static void LogSetContext(Context ctxt) {
		context = ctxt;
		if (ctxt != null) {
			cacheDir = ctxt.getExternalCacheDir();
		} else if (cacheDir == null) {
			setDefaultFilePath();
		}
	}

	public static void LogSetMode(PosExchange.LogMode mode) {
		logMode = mode;
	}

	public static PosExchange.LogMode LogGetMode() {
		return logMode;
	}

	/*
		Сохраненеие сообщения в журнале
		@param msg
	 */
	public static void e(String msg) {
		Log.e(logTag, msg);
		logWrite(PosExchange.LogMode.ERROR, msg);
	}

	/*
		Сохраненеие сообщения в журнале
		@param msg
	 */
	public static void a(String msg) {
		Log.e(logTag, msg);
		logWrite(PosExchange.LogMode.ADVANCED, msg);
	}

	/*
		Сохраненеие байтовых массивов SAF в журнале. Для полей с ПКИ выводится только длина
		@param msg
		@param params
	 */
	public static void a(String msg, SAParam params) {
		SAParam.ID safeFilds[] = {SAParam.ID.SAF_PAN, SAParam.ID.SAF_TRACK1_DATA, SAParam.ID.SAF_TRACK2_DATA,
				SAParam.ID.SAF_TRACK3_DATA, SAParam.ID.SAF_EXP_DATE, SAParam.ID.SAF_CVV2_DATA,
				SAParam.ID.SAF_EMV_DATA, SAParam.ID.SAF_MAC, SAParam.ID.SAF_PIN_DATA, SAParam.ID.SAF_PULSAR_TAGS};
		StringBuilder sb;
		byte[] entry;

		if (logMode == PosExchange.LogMode.DISABLED || logMode.getValue() < PosExchange.LogMode.ADVANCED.getValue())
			return;

		sb = new StringBuilder(msg);
		for (SAParam.ID field : SAParam.ID.values()) {
			if (!params.isEmpty(field)) {
				entry = params.getBytes(field);
				sb.append(System.lineSeparator())
						.append(field.toString())
						.append(String.format("(%d): data, %d byte(s)", field.getValue(), entry.length));

				if (!Arrays.asList(safeFilds).contains(field)) {
					sb.append(System.lineSeparator())
							.append(BinToHex(entry, " ", 51, "   "));
				}
			}
		}
		Log.e(logTag, msg);
		logWrite(PosExchange.LogMode.ADVANCED, sb.toString());
	}

	/*
		Сохраненеие сообщения в журнале
		@param msg
	 */
	public static void d(String msg) {
		Log.e(logTag, msg);
		logWrite(PosExchange.LogMode.DEBUG, msg);
	}

	/*
		Сохраненеие вспомогательного сообщения и данных в журнале
		@param msg
		@param entry
	*/
	public static void d(String msg, byte[] entry) {
		if (logMode == PosExchange.LogMode.DISABLED || logMode.getValue() < PosExchange.LogMode.DEBUG.getValue())
			return;

		msg += System.lineSeparator() + BinToHex(entry, " ", 51, "   ");
		Log.e(logTag, msg);
		logWrite(PosExchange.LogMode.DEBUG, msg);
	}

	/*
		Очистка журнала
	 */
	public static void LogClear() {
		if (getFilePath() != null) {
			String[] list = getLogsList();
			for (int i = 0; i < list.length; i++) {
				new File(getFilePath().getPath() + "/" + list[i]).delete();
			}
			File temp = new File(getFilePath().getPath() + "/" + getLogZipName());
			if (temp.exists())
				temp.delete();
		}
	}

	public static String getSerialNumber() {
		String serialnum = "unknown";
		try {
			String[] props = new String[]{"sys.serialnumber", "ril.serialnumber", "sys.serial", "ro.serial", "ril.serial", "sys.serialno", "ro.serialno", "ril.serialno"};

			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class, String.class);

			int i = 0;
			while (i < props.length && serialnum.equals("unknown")) {
				serialnum = ((String) get.invoke(c, props[i], "unknown"));
				i++;
			}
		} catch (ReflectiveOperationException ex) {
			// ошибка игнорируется
		}
		return serialnum;
	}

	private static String GetDeviceInfo() {
		String serialnum = "unknown";
		try {
			String[] props = new String[]{"sys.serialnumber", "ril.serialnumber", "sys.serial", "ro.serial", "ril.serial", "sys.serialno", "ro.serialno", "ril.serialno"};

			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class, String.class);

			int i = 0;
			while (i < props.length && serialnum.equals("unknown")) {
				serialnum = ((String) get.invoke(c, props[i], "unknown"));
				i++;
			}
		} catch (IllegalArgumentException | ReflectiveOperationException ex) {
			// ошибка игнорируется
		}
		serialnum = "dual connector android device: " + serialnum + System.lineSeparator();
		serialnum += "Version: 2.0.21.1" + System.lineSeparator();
		serialnum += "Attachments logs: " + new Date().toString() + System.lineSeparator();

		return serialnum;
	}

	/*
		Задание директории журналирования
		@param fp полный путь к директории
		@return boolean false в случае ошибки
	 */
	public static boolean setFilePath(final File fp) {
		boolean res = (fp != null);

		if (res) {
			if (!fp.exists())
				res = fp.mkdirs();

			if (!res && !fp.exists())
				return res;

			cacheDir = fp;
		}
		return res;
	}

	public static File getFilePath() {
		if (cacheDir == null)
			setDefaultFilePath();
		return cacheDir;
	}

	/*
		Сохранение журналов и сведений об устройстве в zip-архив
		@param filename полный путь к файлу архива
	 */
	public static void LogToFile(String filename) throws IOException {
		String di = GetDeviceInfo();
		// Zip all logs
		File file = new File(filename);
		if (file.exists())
			file.delete();
		file = new File(filename);
		file.createNewFile();
		FileOutputStream target = new FileOutputStream(file);
		ZipOutputStream zout = new ZipOutputStream(target);

		// Add device info
		zout.putNextEntry(new ZipEntry("device.info"));
		byte[] data = di.getBytes();
		zout.write(data, 0, data.length);
		zout.closeEntry();

		String list[] = getLogsList();
		if (list.length > 0) {
			for (int i = 0; i < list.length; i++) {
				zout.putNextEntry(new ZipEntry(list[i]));
				FileInputStream in = new FileInputStream(getFilePath().getPath() + "/" + list[i]);

				data = new byte[1024];
				int count;
				while ((count = in.read(data)) > 0) {
					zout.write(data, 0, count);
				}
				in.close();
				zout.closeEntry();
			}
		}
		zout.close();
		target.close();
	}

	/*
		Отправка журнала на почту или ftp
		@param addresses перечень email. Если в первом значении путь к файлу, сохранение в файл.
	 */
	public static void LogToEmail(String[] addresses) throws IOException {
		String filename;
		String di;
		File file;

		if ((activity == null && context == null) || addresses == null || addresses.length <= 0)
			return;

		if (addresses.length == 1 && addresses[0].startsWith("/")) {
			LogToFile(addresses[0]);
			return;
		}

		if (addresses[0] != null && addresses[0].toLowerCase().startsWith("ftp://")) {
			showFTPDialog(addresses[0]);
			return;
		}

		di = GetDeviceInfo();

		// Zip file
		filename = getFilePath().getPath() + "/" + getLogZipName();
		LogToFile(filename);

		file = new File(filename);
		file.setReadable(true, false);
		// Нужен FileProvider с authority <package>.fileprovider в AndroidManifest
		Context ctx = (context != null) ? context : activity;
		Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);

		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setType("message/rfc822");
		intent.putExtra(android.content.Intent.EXTRA_EMAIL, addresses);
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "android connector logs");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, di);

		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("application/zip");

		if (activity != null)
			activity.startActivity(Intent.createChooser(intent, "Send mail..."));
		else if (context != null)
			context.startActivity(Intent.createChooser(intent, "Send mail..."));
	}

	private static String[] getLogsList() {
		String list[] = new String[0];

		if (getFilePath() != null) {
			File files[] = getFilePath().listFiles();
			for (int i = 0; i < files.length; i++) {
				String name = files[i].getName();
				if (name.startsWith(LOG_PREFF)
						&& name.endsWith(LOG_SUFF) && name.length() == LOG_PREFF.length() + LOG_MID.length() + LOG_SUFF.length()) {

					if (list.length < 1) {
						list = new String[]{name};
					} else {
						String[] temp = list;
						list = new String[temp.length + 1];

						// src - массив который копируется
						// srcPos - начальная позиция в исходном массиве
						// dest - массив куда вставляется
						// destPos - начальная позиция в новом массиве
						// length - количество элементов массива которые в него копируются
						System.arraycopy(temp, 0, list, 0, temp.length);
						list[temp.length] = name;
					}
				}
			}
		}
		return list;
	}

	/*
		Запись журнала в файл
		@param mode Режим журналирования
		@param msg Текст
	 */
	private static void logWrite(PosExchange.LogMode mode, String msg) {
		try {
			// проверка на null и на режим журналирования
			if (msg != null && logMode != PosExchange.LogMode.DISABLED && logMode.getValue() >= mode.getValue()) {
				String name, temp;
				Boolean append = false;
				BufferedWriter writer;
				File f;

				// убираем лишние переносы в конце
				while (msg.endsWith(System.lineSeparator())) {
					msg = msg.substring(0, msg.length() - 1);
				}

				// пустое сообщение не пишем
				if (msg.length() > 0) {
					// зависит от даты, при каждой записи проверяем/создаем новый файл
					name = getFilePath().getPath() + "/" + LOG_PREFF + LOG_SDF_FILE.format(new Date()) + LOG_SUFF;
					f = new File(name);
					if (f.exists()) {
						append = true;
					} else {
						append = false;
						f.createNewFile();
					}
					writer = new BufferedWriter(new FileWriter(f.getAbsoluteFile(), append));
					temp = System.lineSeparator() + LOG_SDF_TEXT.format(new Date());
					switch (mode) {
						case ERROR:
							temp += "E";
							break;
						case ADVANCED:
							temp += "I";
							break;
						case DEBUG:
							temp += "D";
							break;
						default:
							break;
					}
					temp += "> ";
					temp = append ? (temp + msg.replace(System.lineSeparator(), temp)) : (msg.replace(System.lineSeparator(), temp));
					writer.write(temp);
					writer.close();
				}
			}
		} catch (IOException ex) {
			Log.e(Utils.logTag, ex.getMessage());
		} catch (Exception e) {
			Log.e(Utils.logTag, e.getMessage());
		}
	}

	public static InetSocketAddress parseInetSocketAddress(String fullAddress) throws UnknownHostException, ParseException {
		String[] arr = null;
		InetSocketAddress res = null;

		if (fullAddress == null)
			throw new ParseException("Invalid parameters.", 0);

		arr = fullAddress.split(";");
		if (arr == null || arr.length < 2)
			throw new ParseException("Invalid parameters.", (arr == null ? 0 : 2));
			// arr[0] - имя сервера или строка IP адреса.
			// arr[1] - порт
		else
			res = new InetSocketAddress(arr[0], Integer.parseInt(arr[1]));
		return res;
	}

	public static boolean isInetAddress(final String str) {
		Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);

		return pattern.matcher(str).matches();
	}

	public static String getLogZipName() {
		return LOG_ZIP_NAME;
	}

	public static File getCacheDir() {
		return cacheDir;
	}

	public static String getLogTag() {
		return logTag;
	}

	public static void setLogTag(String newTag) {
		if (newTag != null)
			logTag = newTag;
	}

	public static Charset defaultCharset() {
		return charset;
	}

	public static boolean isNumeric(String str) {
		if (str == null) {
			return false;
		}
		try {
			Double.parseDouble(str);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}

	//ftp start
	private static void showFTPDialog(String defaultAddress) {
		// диалоговое окно с запросом данных для подключения к FTP серверу
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Настройки подключения к " + defaultAddress);

		// вертикальный лейаут для размещения нескольких элементов ввода данных.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);

		final EditText editTextPort = new EditText(context);
		editTextPort.setHint("Port");
		editTextPort.setInputType(InputType.TYPE_CLASS_NUMBER); // Устанавливаем тип ввода только на цифры
		layout.addView(editTextPort);

		final EditText editTextUsername = new EditText(context);
		editTextUsername.setHint("Username");
		layout.addView(editTextUsername);

		final EditText editTextPassword = new EditText(context);
		editTextPassword.setHint("Password");
		editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); // Устанавливаем тип ввода на текст, но скрываем его
		layout.addView(editTextPassword);

		// Загрузка сохраненных данных и подставление их в поля
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
		int savedPort = pref.getInt("ftp_port", 21); // 21 - значение по умолчанию
		String savedUsername = pref.getString("ftp_username", "");
		String savedPassword = pref.getString("ftp_password", "");

		editTextPort.setText(String.valueOf(savedPort));
		editTextUsername.setText(savedUsername);
		editTextPassword.setText(savedPassword);

		builder.setView(layout);

		// Настройка диалогового окна для запроса порта
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String ftpAddress = defaultAddress.toLowerCase().replace("ftp://", "");

				String portStr = editTextPort.getText().toString();
				if (portStr.isEmpty()) {
					Toast.makeText(context, "Пожалуйста, введите номер порта", Toast.LENGTH_SHORT).show();
					return;
				}

				// Преобразуйте строку порта в целое число
				int port;
				try {
					port = Integer.parseInt(portStr);
				} catch (NumberFormatException e) {
					Toast.makeText(context, "Неверный номер порта", Toast.LENGTH_SHORT).show();
					return;
				}

				String ftpUsername = editTextUsername.getText().toString();
				String ftpPassword = editTextPassword.getText().toString();

				if (Utils.isNullOrEmpty(ftpUsername))
					ftpUsername = "anonymous";
				if (Utils.isNullOrEmpty(ftpPassword))
					ftpPassword = "anonymous";

				saveFTPSettings(ftpAddress, port, ftpUsername, ftpPassword);

				GetDeviceInfo();

				String filename = getFilePath().getPath() + "/" + getLogZipName();
				try {
					LogToFile(filename);
				} catch (IOException e) {
					Toast.makeText(context, "Ошибка создания архива журналов", Toast.LENGTH_SHORT).show();
					return;
				}

				File zipFile = new File(filename);
				zipFile.setReadable(true, false);

				// Создание и запуск таска
				new FTPUploader(ftpAddress, port, ftpUsername, ftpPassword, zipFile, context).execute();
			}
		});
		builder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		builder.show();
	}

	private static void saveFTPSettings(String ftpAddress, int port, String username, String password) {
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("dc.email", ftpAddress);
		editor.putInt("ftp_port", port);
		editor.putString("ftp_username", username);
		editor.putString("ftp_password", password);

		editor.apply();
		editor.apply();
	}

	//ftp end

	protected static int toDigit(final char ch, final int index) {
		final int digit = Character.digit(ch, 16);
		if (digit == -1) {
			throw new IllegalArgumentException("Illegal hexadecimal character " + ch + " at index " + index);
		}
		return digit;
	}

	public static byte[] decodeHex(final char[] data) throws IllegalArgumentException {

		final int len = data.length;
		if ((len & 0x01) != 0) {
			throw new IllegalArgumentException("Odd number of characters.");
		}

		final byte[] out = new byte[len >> 1];

		// two characters form the hex value.
		for (int i = 0, j = 0; j < len; i++) {
			int f = toDigit(data[j], j) << 4;
			j++;
			f = f | toDigit(data[j], j);
			j++;
			out[i] = (byte) (f & 0xFF);
		}

		return out;
	}

}
