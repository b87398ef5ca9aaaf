/*
 * Imports a signed device list file (vidpid.xml) into an app-private "downloads" folder and loads
 * its entries into the shared DeviceStorage singleton. It keeps the previously accepted copy as
 * vidpid.bac. checkAndLoadVidPidConfig prefers a file in the given external folder: it verifies
 * the signature, rotates the backup, copies the file in, deletes the source, then parses it. When
 * no external file exists, it re-verifies and parses the internal copy instead. restoreFromBackup
 * clears storage, renames the backup back into place and parses it again. All three paths are
 * rebuilt from the same constants under Utils.getFilePath().
 */
package ru.galtatra.connector.lib;

import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import ru.galtatra.communication.android.vidpid.DeviceDomParser;
import ru.galtatra.communication.android.vidpid.DeviceStorage;
import ru.galtatra.communication.android.vidpid.XmlSignatureVerifier;
import ru.galtatra.communication.android.vidpid.model.DeviceMapper;
import ru.galtatra.connector.utils.Utils;

public class VidPidService {
    /**
     * Subfolder under Utils.getFilePath() that holds the accepted copy and its single backup
     * generation.
     */
    private static final String INTERNAL_VIDPID_PATH = "downloads";
    private static final String VIDPID_FILENAME = "vidpid.xml";
    private static final String BACKUP_FILENAME = "vidpid.bac";

    /**
     * A null path returns without loading anything. When the external file exists, it is handled
     * and the method returns, even if an internal copy also exists. Failures surface as unchecked
     * exceptions, not as a return value.
     */
    public static void checkAndLoadVidPidConfig(String externalPath) {

        if(externalPath == null) return;

        File externalFile = new File(externalPath, VIDPID_FILENAME);
        File internalDir = new File(Utils.getFilePath(), INTERNAL_VIDPID_PATH);
        File internalFile = new File(internalDir, VIDPID_FILENAME);
        File backupFile = new File(internalDir, BACKUP_FILENAME);

        // Верификатор подписи XML
        XmlSignatureVerifier verifier = new XmlSignatureVerifier();

        // Проверяем наличие файла во внешней директории

        if (externalFile.exists()) {
            try {

                // Проверяем валидность файла с помощью XmlSignatureVerifier
                if (!verifier.verifyXmlSignature(externalFile)) {
                    Utils.e("Файл " + VIDPID_FILENAME + " не прошел валидацию");
                    throw new IllegalArgumentException("Файл " + VIDPID_FILENAME + " не прошел валидацию");
                }
                // Создаем директорию для хранения конфигурационных файлов
                if (!internalDir.exists() && !internalDir.mkdirs()) {
                    if (!internalDir.exists()) {
                        throw new IOException("Failed to create directory: " + internalDir.getAbsolutePath());
                    }
                }

                // Если существует файл в downloads, создаем его резервную копию
                if (internalFile.exists()) {

                    // Удаляем существующую резервную копию (если есть)
                    if (backupFile.exists()) {
                        if (!backupFile.delete()) {
                            Utils.d("Не удалось удалить старую резервную копию: " + backupFile.getAbsolutePath());
                        }
                    }

                    // Создаем новую резервную копию
                    if (!internalFile.renameTo(backupFile)) {
                        throw new IOException("Не удалось создать резервную копию файла: " + internalFile.getAbsolutePath());
                    }
                    Utils.d("Создана резервная копия: " + backupFile.getAbsolutePath());
                }

                // Копируем файл в downloads
                copyFile(externalFile, internalFile);

                // Удаляем исходный файл после успешного копирования
                if (!externalFile.delete()) {
                    Utils.d("Не удалось удалить исходный файл: " + externalFile.getAbsolutePath());
                }

                // Обрабатываем файл и применяем конфигурацию
                processDownloadedFile(internalFile);

                Utils.d(VIDPID_FILENAME + " успешно загружен и применен");
            } catch (Exception e) {
                Utils.e("Ошибка при обработке " + VIDPID_FILENAME + ": " + e.getMessage());
                throw new RuntimeException("Файл " + VIDPID_FILENAME + " не прошел валидацию");
            }

            // Returning here keeps the freshly copied internal file from being verified and parsed
            // a second time below.
            return;
        }


        // With no external file, the stored copy is verified again before loading; if it is also
        // absent, storage is left untouched.
        if (internalFile.exists()) {
            try {
                if (!verifier.verifyXmlSignature(internalFile)) {
                    Utils.e("Файл " + VIDPID_FILENAME + " не прошел валидацию");
                    throw new IllegalArgumentException("Файл " + VIDPID_FILENAME + " не прошел валидацию");
                }
                processDownloadedFile(internalFile);
            } catch (Exception e) {
                // The original failure is kept as the cause of the IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }

    }

    /**
     * Метод для восстановления vidpid.xml из резервной копии vidpid.bac в папке downloads
     * @return true если восстановление прошло успешно, false в противном случае
     */
    public static boolean restoreFromBackup() {
        File internalDir = new File(Utils.getFilePath(), INTERNAL_VIDPID_PATH);
        File internalFile = new File(internalDir, VIDPID_FILENAME);
        File backupFile = new File(internalDir, BACKUP_FILENAME);

        try {
            // Проверяем существование резервной копии
            if (!backupFile.exists()) {
                Utils.e("Резервная копия не найдена: " + backupFile.getAbsolutePath());
                return false;
            }

            // Удаляем текущий файл, если он существует
            if (internalFile.exists()) {
                if (!internalFile.delete()) {
                    Utils.d("Не удалось удалить текущий файл vidpid.xml: " + internalFile.getAbsolutePath());
                }
            }
            // Storage is emptied before the rename and parse, so on any later failure the method
            // returns false with an empty table and vidpid.xml already deleted.
            DeviceStorage.getInstance().clear();
            Utils.d("Внутренняя таблица USB устройств очищена");

            // Переименовываем резервную копию обратно в vidpid.xml
            if (!backupFile.renameTo(internalFile)) {
                throw new IOException("Не удалось восстановить файл из резервной копии: " + backupFile.getAbsolutePath());
            }

            // Обрабатываем восстановленный файл
            processDownloadedFile(internalFile);

            // Удаляем резервную копию после успешного восстановления
            if (backupFile.exists()) {
                Utils.d("Резервная копия все еще существует после восстановления: " + backupFile.getAbsolutePath());
                backupFile.delete();
            }

            Utils.d("Файл " + VIDPID_FILENAME + " успешно восстановлен из резервной копии");
            return true;
        } catch (Exception e) {
            Utils.e("Ошибка при восстановлении из резервной копии: " + e.getMessage());
            return false;
        }
    }

    /**
     * Parses the file with DeviceDomParser, maps the entries with DeviceMapper and hands the whole
     * list to DeviceStorage.saveAll. A missing file is logged and returns without touching
     * storage. Other errors become an IllegalArgumentException that carries only the message.
     */
    private static void processDownloadedFile(File vidpidFile) {
        try {
            // Проверяем существование файла
            if (!vidpidFile.exists()) {
                Utils.e("Файл не существует: " + vidpidFile.getAbsolutePath());
                return;
            }

            // Парсим файл через DeviceDomParser
            DeviceDomParser parser = new DeviceDomParser();
            List xmlDevices = parser.parseDevicesFromFile(vidpidFile);

            // Конвертируем XmlDeviceEntity к DeviceInfo
            List deviceInfoList = DeviceMapper.mapToDeviceInfo(xmlDevices);

            DeviceStorage st = DeviceStorage.getInstance();

            st.saveAll(deviceInfoList);
            Utils.d("Config processDownloadedFile saveAll. Количество устройств: " + deviceInfoList.size());


        } catch (Exception e) {
            Utils.e("Config processDownloadedFile Ошибка парсинга XML: " + e.getMessage());
            throw new IllegalArgumentException("Config processDownloadedFile Ошибка парсинга XML: " + e.getMessage());
        }
    }

    /**
     * Универсальный метод копирования файла
     * @param source исходный файл
     * @param dest целевой файл
     * @throws IOException при ошибках ввода-вывода
     */
    private static void copyFile(File source, File dest) throws IOException {
        // Создаем целевой каталог, если он не существует
        File destDir = dest.getParentFile();
        // The mkdirs/exists pair tolerates the folder being created concurrently; the caller has
        // usually created it already.
        if (destDir != null && !destDir.exists()) {
            if (!destDir.mkdirs() && !destDir.exists()) {
                throw new IOException("Failed to create directory: " + destDir.getAbsolutePath());
            }
        }

        // Для API < 26 используем FileInputStream/FileOutputStream
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try (FileInputStream fis = new FileInputStream(source);
                 FileOutputStream fos = new FileOutputStream(dest)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = fis.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
            }
        }
        // Для API >= 26 используем Files.copy
        else {
            // REPLACE_EXISTING overwrites dest; in the stream branch FileOutputStream truncates an
            // existing dest, so both branches overwrite.
            Files.copy(source.toPath(), dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }

        // Устанавливаем права на чтение для всех
        dest.setReadable(true, false);
    }
}
