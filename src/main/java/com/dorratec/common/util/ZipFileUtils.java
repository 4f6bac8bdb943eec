/*
 * Unpacks ZIP archives into a directory in three ways and packs a single file into a new ZIP
 * beside it. The two Apache ZipFile paths first call detectCharset to pick the encoding for entry
 * names; all three unpackers send each entry name through resolveEntry, which rejects paths
 * leaving the output directory. Apart from resolveEntry, the methods catch and print their
 * exceptions and report failure through the returned value, false or null, or keep the charset
 * reached so far.
 */
package com.dorratec.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.tools.zip.ZipFile;

public class ZipFileUtils {

    /**
     * Guesses an encoding from the archive's bytes, starting from GBK: a byte-order mark at the
     * start picks UTF-16LE, UTF-16BE or UTF-8; without one, bytes are scanned from the start and
     * UTF-8 is chosen only when a well-formed three-byte sequence comes before anything that
     * breaks UTF-8 rules.
     */
    public static String detectCharset(File inputZipFile) {
        String charset = "GBK";

        InputStream fis = null;
        BufferedInputStream bis = null;
        byte[] header = new byte[3];

        try {
            fis = new FileInputStream(inputZipFile);
            boolean found = false;
            bis = new BufferedInputStream(fis);
            // Marks the start so reset can rewind and the scan without a BOM re-reads the first
            // three bytes.
            bis.mark(0);
            int readLen = bis.read(header, 0, header.length);
            // The negative literals are signed forms of the mark bytes: -1 and -2 are 0xFF and
            // 0xFE, and -17, -69, -65 are 0xEF, 0xBB, 0xBF.
            if (readLen != -1) {
                //BOM
                if (header[0] == (byte) -1 && header[1] == (byte) -2) {
                    charset = "UTF-16LE";
                    found = true;
                } else if (header[0] == (byte) -2 && header[1] == (byte) -1) {
                    charset = "UTF-16BE";
                    found = true;
                } else if (header[0] == (byte) -17 && header[1] == (byte) -69 && header[2] == (byte) -65) {
                    charset = "UTF-8";
                    found = true;
                }

                bis.reset();
                if (!found) {
                    //no BOM

                    //read data depend on UTF-8 encode rule
                    int read;
                    while ((read = bis.read()) != -1) {
                        // Bytes below 0x80 pass every test and the loop moves on; a byte of 0xF0
                        // or more, or a continuation byte with no lead, ends the scan with GBK
                        // kept.
                        if (read >= 0xF0) {
                            break;
                        }

                        if (0x80 <= read && read <= 0xBF) {
                            break;
                        }

                        // A two-byte lead followed by a continuation byte only lets the scan
                        // continue, without changing the charset.
                        if (0xC0 <= read && read <= 0xDF) {
                            read = bis.read();
                            if (0x80 <= read && read <= 0xBF) {
                                continue;
                            } else {
                                break;
                            }
                        } else if (0xE0 <= read && read <= 0xEF) {// 也有可能出错，但是几率较小
                            read = bis.read();
                            if (0x80 <= read && read <= 0xBF) {
                                read = bis.read();
                                if (0x80 <= read && read <= 0xBF) {
                                    charset = "UTF-8";
                                }
                            }

                            break;
                        }
                    }
                }

                bis.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            FileCloser.close(fis);
            FileCloser.close(bis);
        }

        return charset;
    }

    /**
     * 解压zip文件到指定目录
     */
    public static boolean unzip(String aimPath, String zipPathOfFile) {
        // Only names ending in lowercase ".zip" are accepted; anything else returns false before
        // the target directory is touched.
        if (!zipPathOfFile.endsWith(".zip")) {
            return false;
        }
        File zipfile = new File(aimPath);
        if (!zipfile.exists()) {//判断解压文件夹是否存在,不存在就创建
            // mkdir makes only the last level of aimPath; if its parent is missing, nothing is
            // created here.
            zipfile.mkdir();
        }
        InputStream in = null;
        ZipInputStream zin = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(zipPathOfFile);
            zin = new ZipInputStream(new BufferedInputStream(in));
            ZipEntry entry;
            byte[] buf = new byte[1024];
            while ((entry = zin.getNextEntry()) != null) {
                String fname = entry.getName();
                // Drops everything up to the first separator, removing the archive's top folder:
                // with "/" as separator, "root/a/b.txt" becomes "a/b.txt", and the entry "root/"
                // becomes "", which resolveEntry maps to aimPath itself.
                if (fname.contains(File.separator)) {
                    fname = fname.substring(fname.indexOf(File.separator) + 1);
                }

                if (entry.isDirectory()) {
                    resolveEntry(aimPath, fname).mkdirs();
                } else {
                    // resolveEntry throws IOException for a name leaving aimPath, which ends the
                    // loop and returns false; entries already written stay on disk.
                    out = new FileOutputStream(resolveEntry(aimPath, fname));
                    int len;
                    while ((len = zin.read(buf)) != -1)
                    {
                        out.write(buf, 0, len);
                    }
                    // Each entry's stream is closed before out is reused for the next, so only the
                    // last one reaches the finally block.
                    out.close();
                    zin.closeEntry();
                }
            }
            // true is returned only after getNextEntry reports no more entries.
            return true;


        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileCloser.close(in);
            FileCloser.close(zin);
            FileCloser.close(out);
        }

        return false;
    }

    /**
     * 解压文件
     */
    public static boolean extractZip(String zipFilePath, String outputDirectory) {
        BufferedOutputStream out = null;
        InputStream input = null;
        ZipFile zipFile = null;
        boolean success = false;

        try {
            File inputZipFile = new File(zipFilePath);
            // The detected charset is the encoding ZipFile uses to read entry names.
            String charset = detectCharset(inputZipFile);

            zipFile = new ZipFile(inputZipFile, charset);

            Enumeration<?> zipEnum = zipFile.getEntries();
            org.apache.tools.zip.ZipEntry entry = null;
            File file = null;
            final int bufSize = 1024;
            byte[] bs = new byte[bufSize];
            int n = 0;

            // Entries come in the order getEntries gives, and names are resolved as they stand,
            // keeping any top folder, unlike unzip.
            while (zipEnum.hasMoreElements()) {
                entry = (org.apache.tools.zip.ZipEntry) zipEnum.nextElement();
                file = resolveEntry(outputDirectory, entry.getName());

                if (entry.isDirectory()) {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    // 自动创建文件的父文件路径
                    File dir = new File(file.getParent());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    // createNewFile makes the empty target first; the FileOutputStream below then
                    // writes the entry's bytes into it.
                    file.createNewFile();

                    input = zipFile.getInputStream(entry);
                    out = new BufferedOutputStream(new FileOutputStream(file));

                    // Copies up to 1024 bytes per pass and stops on the first read that returns 0
                    // or -1.
                    while ((n = input.read(bs)) > 0) {
                        out.write(bs, 0, n);
                    }
                    out.flush();
                    out.close();
                    FileCloser.close(input);
                }
            }
            // success becomes true only once every entry is written; an IOException on any entry,
            // including a rejection from resolveEntry, leaves it false with earlier files kept.
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileCloser.close(out);
            FileCloser.close(input);

            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return success;
    }

    /**
     * 解压文件，条目名经处理后写入输出目录，目录条目被忽略
     */
    public static boolean extractZipNormalized(String zipFilePath, String outputDirectory) {
        BufferedOutputStream out = null;
        InputStream input = null;
        ZipFile zipFile = null;
        boolean success = false;

        try {
            File inputZipFile = new File(zipFilePath);
            // A missing archive returns false at once; finally still runs but finds nothing open.
            if (!inputZipFile.exists()) {
                return false;
            }

            String charset = detectCharset(inputZipFile);

            zipFile = new ZipFile(inputZipFile, charset);
            Enumeration<?> zipEnum = zipFile.getEntries();
            org.apache.tools.zip.ZipEntry entry = null;
            File file = null;
            final int bufSize = 1024;
            byte[] bs = new byte[bufSize];
            int n = 0;

            File outputDir = new File(outputDirectory);
            if (!outputDir.exists()) {
                // Creates the whole output path, unlike the single-level mkdir in unzip.
                outputDir.mkdirs();
            }

            while (zipEnum.hasMoreElements()) {
                entry = (org.apache.tools.zip.ZipEntry) zipEnum.nextElement();

                String entryName = entry.getName();
                // Each raw name goes through FileOps.sanitizeName before resolveEntry, so the
                // containment check applies to the processed name, not to the name stored in the
                // archive.
                String parsedNameFromEntry = FileOps.sanitizeName(entryName);
                file = resolveEntry(outputDirectory, parsedNameFromEntry);

                // 跳过目录条目，只写出文件
                if (!entry.isDirectory()) {
                    // createNewFile makes the empty target before the entry's bytes are copied in.
                    file.createNewFile();

                    input = zipFile.getInputStream(entry);
                    out = new BufferedOutputStream(new FileOutputStream(file));

                    while ((n = input.read(bs)) > 0) {
                        out.write(bs, 0, n);
                    }
                    out.flush();
                    out.close();
                }
            }
            // As in extractZip, true is reached only after every entry; any IOException leaves it
            // false.
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileCloser.close(out);
            FileCloser.close(input);

            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return success;
    }


    /**
     * Builds the target File for an entry and throws IOException unless its canonical path is the
     * base itself or lies under it; an empty baseDir stands for the current directory.
     */
    private static File resolveEntry(String baseDir, String entryName) throws IOException {
        File base = new File(baseDir.isEmpty() ? "." : baseDir);
        File file = new File(base, entryName);
        // Canonical paths resolve ".." and symbolic links, so base "/data/out" with entry "../x"
        // gives "/data/x", which fails the check below.
        String basePath = base.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/output/x" from passing as lying
        // under "/data/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the output directory: " + entryName);
        }
        // Returns the File built from base and entryName as given; only the check uses the
        // canonical forms.
        return file;
    }

    /**
     * 压缩单个文件
     *
     * @param readPath 待压缩文件包含路径的文件名
     */
    public static String zipFile(String readPath) {

        // A null path or a path that does not exist returns null without creating anything.
        if (readPath == null) {
            return null;
        }
        File file = new File(readPath);
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        ZipOutputStream zos = null;

        try {
            // For a directory path, FileInputStream throws FileNotFoundException, so the method
            // returns null.
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            byte[] buf = new byte[1024];
            // The archive goes beside the source, e.g. "/sdcard/log.txt" gives
            // "/sdcard/log.txt.zip", and any file already at that path is deleted first.
            String writePath = readPath + ".zip";
            File zipFile = new File(writePath);
            if (zipFile.exists()) {
                zipFile.delete();
            }
            fos = new FileOutputStream(writePath);
            bos = new BufferedOutputStream(fos);
            zos = new ZipOutputStream(bos);
            // The single entry takes only the file's simple name, so the archive holds no folder
            // path.
            zos.putNextEntry(new ZipEntry(file.getName()));
            int len;
            while ((len = bis.read(buf)) != -1) {
                zos.write(buf, 0, len);
                zos.flush();
            }
            // The path is returned from inside try, but finally runs FileCloser.close on each
            // stream before the caller receives it.
            return writePath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 先关闭压缩流，保证zip尾部写入底层文件
            FileCloser.close(zos);
            FileCloser.close(bos);
            FileCloser.close(fos);
            FileCloser.close(bis);
            FileCloser.close(fis);
        }

        return null;
    }
}
