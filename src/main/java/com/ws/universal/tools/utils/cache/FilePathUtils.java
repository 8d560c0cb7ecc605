/*
 * Splits a file into numbered slice files and joins or deletes them again, and also sizes,
 * formats, copies, moves, renames and deletes files and folders. getSplitFile computes the slice
 * count and calls getWrite once per slice, passing back the running byte offset each call returns.
 * The two merge methods rebuild the same count and slice names from the total and slice sizes, and
 * share the sliceSuffix field with getWrite, so all three must run on the same suffix. copyFile
 * and copyFolder report success so that moveFile and moveFolder delete a source only after a whole
 * copy.
 */
package com.ws.universal.tools.utils.cache;

import android.text.TextUtils;

import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.ToastUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * 文件处理工具类
 * @Description 获取文件路径
 */
public final class FilePathUtils {

    /**
     *  执行单例模式
     */
    private static FilePathUtils sPubUiUtils = null;

    /**
     * Slice i of "/a/b.mp4" is named "/a/b_" + i + this suffix, e.g. "/a/b_0.tem"; getWrite and
     * both merge methods build names this way.
     */
    private String sliceSuffix = ".tem";


    /**
     * The constructor is public, so instances other than the getInstance one can exist, each with
     * its own sliceSuffix.
     */
    public FilePathUtils(){}

    /**
     * The shared instance is created on the first call and returned on every later call.
     */
    public static FilePathUtils getInstance() {
        if (sPubUiUtils == null) {
            sPubUiUtils = new FilePathUtils();
        }
        return sPubUiUtils;
    }

    /** 大小转换过程中的常用常量 */
    private final int FZ_KB = 1024;             // KB
    private final int FZ_MB = 1024 * 1024;      // MB
    /**
     * 1024 cubed is 1073741824, which still fits in an int, while the PB value needs a long.
     */
    private final int FZ_GB = 1024 * 1024 * 1024; // GB
    private final long FZ_PB = 1024L * 1024 * 1024 * 1024 * 1024; // PB

    private final int TS_SECOND = 1000;
    private final int TS_MINUTE = 60 * TS_SECOND;
    private final int TS_HOUR = 60 * TS_MINUTE;



    /**
     * Uses the app's external cache folder and falls back to the internal cache folder when the
     * external one is null, as it is when shared storage is unavailable.
     */
    public File getCache() {
        File cacheFile = ContextInit.getContext().getExternalCacheDir();
        if (cacheFile == null) {
            cacheFile = ContextInit.getContext().getCacheDir();
        }
        return cacheFile;
    }

    /**
     * Same fallback as getCache, but for the app's files folder.
     */
    public File getCacheFiles() {
        File rootFile = ContextInit.getContext().getExternalFilesDir(null);
        if (rootFile == null) {
            rootFile = ContextInit.getContext().getFilesDir();
        }
        return rootFile;
    }


    /**
     * The size is what available() reports on a freshly opened stream; a missing file gives 0, and
     * any exception is logged and also gives 0.
     */
    public long getFileSize(File file)
    {
        long size = 0;
        try {
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                size = fis.available();
                fis.close();
            }
        } catch (Exception e) {
            LogcatUtils.e(" 获取文件大小 文件不存在!");
            e.printStackTrace();
        }
        return size;
    }

    public long getFileSize(String path) {
        long size = 0;
        try {
            File file = new File(path);
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                size = fis.available();
                fis.close();
            }
        } catch (Exception e) {
            LogcatUtils.e(" 获取文件大小 文件不存在!");
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 递归计算文件夹内所有文件的大小
     * @param file 文件夹
     */
    public long getFileSizes(File file) {
        // Every regular file's size is added, and each subfolder is added through recursion, so a
        // folder holding 10 bytes plus a subfolder with 5 bytes gives 15.
        File[] files = file.listFiles();
        long size = 0;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                size = size + getFileSizes(files[i]);
            } else {
                size = size + getFileSize(files[i]);
            }
        }
        return size;
    }

    /**
     * Divides and keeps two decimals in the default locale's format, e.g. value 1536 with fz 1024
     * gives "1.50".
     */
    public static String formatDouble(long value, int fz) {
        return String.format(Locale.getDefault(),"%.2f", value * 1.0 / fz);
    }

    /**
     * Picks the largest unit the size reaches, with each upper bound inclusive: 1536 gives "1.50
     * KB", exactly 1048576 gives "1024.00 KB", and sizes above a GB up to a PB stay in GB, so 2 TB
     * prints "2048.00 GB".
     */
    public String formatSize(long nSize) {
        StringBuilder szBuff = new StringBuilder();
        String strUnit;
        if (nSize < FZ_KB) {
            szBuff.append(formatDouble(nSize, 1));
            strUnit = " B";
        } else if (nSize <= FZ_MB) {
            szBuff.append(formatDouble(nSize, FZ_KB));
            strUnit = " KB";
        } else if (nSize <= FZ_GB) {
            szBuff.append(formatDouble(nSize, FZ_MB));
            strUnit = " MB";
        } else if (nSize <= FZ_PB) {
            szBuff.append(formatDouble(nSize, FZ_GB));
            strUnit = " GB";
        } else {
            szBuff.append(String.format(Locale.getDefault(), "%.2f", nSize * 1.0 / FZ_PB));
            strUnit = " PB";
        }
        szBuff.append(strUnit);
        return szBuff.toString();
    }

    /**
     * A suffix is computed only when the path does not exist, taken from the last dot to the end;
     * an existing file gives "".
     */
    public String suffixName(String filepath) {
        File file = new File(filepath);
        String filesuffix = "";
        if (!file.exists()) {
            String filename = file.getName();
            filesuffix = filename.substring(filename.lastIndexOf(".")
                    , filename.length());
        }
        return filesuffix;
    }

    /**
     * The path that the slices of filePath are named after: the path split at its extension, e.g.
     * "/a/b.mp4" gives "/a/b".
     */
    private String basePath(String filePath) {
        return filePath.split(suffixName(new File(filePath)))[0];
    }

    /**
     * Returns the name from its last dot onward, dot included, so "b.tar.gz" gives ".gz".
     */
    public String suffixName(File file) {
        String filename = file.getName();
        return filename.substring(filename.lastIndexOf(".")
                , filename.length());
    }

    /**
     * Returns the slice count, which is the file length divided by splitSize and rounded up, so
     * 2500 bytes with splitSize 1000 gives 3. An empty file gives 0, and the division for
     * everySize then throws ArithmeticException, which neither catch clause handles.
     */
    public int getSplitFile(File file, long splitSize)  {
        /**
         * 计算分割的文件个数：
         * 如果被除数 不够除数的倍数，那么商需要+1，否则商就是分割的文件个数
         */
        int number = (int) (file.length() % splitSize == 0 ?
                file.length() / splitSize
                : file.length() / splitSize + 1);
        RandomAccessFile raf_read = null;
        try {
            raf_read = new RandomAccessFile(file, "r");
            long length = raf_read.length();
            // 每个文件的平均大小, 分割文件写每个文件应该写多少字节
            long everySize = length / number;
            int endPos = 0;
            // 已经写过的字节大小
            long writeSize = 0;
            // Each slice but the last aims to end at (i + 1) * everySize. With 2500 bytes,
            // everySize is 833, so slices 0 and 1 aim to end at 833 and 1666, and each starts at
            // the offset the previous getWrite call returned.
            for (int i = 0; i < (number - 1); i++) {
                endPos = i + 1;
                long end = endPos * everySize;
                writeSize = getWrite(file.getAbsolutePath(), i, writeSize, end);  // 写入字节
            }
            // 最后一份文件, 最后的结束位置应该为整个文件的大小
            long lastWriteBytes = length - writeSize;
            // The last slice runs to the full length, which takes in the remainder left by the
            // integer division.
            if (lastWriteBytes > 0) {
                getWrite(file.getAbsolutePath(), number-1, writeSize, length);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (raf_read != null) {
                try {
                    raf_read.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return number;
    }

    /**
     * Copies 1024-byte reads starting at beginPos and stops before any read that would move the
     * pointer past end, so a slice can be shorter than end - beginPos or even empty. In the
     * 2500-byte case slice 0 gets 0 bytes, slice 1 gets 1024 and slice 2 gets 1476, which joined
     * in order give back all 2500.
     */
    public long getWrite(String filePath, int i, long beginPos, long end) {
        String allPath = basePath(filePath);
        File file = new File(allPath + "_" + i + sliceSuffix);
        RandomAccessFile raf_reader = null;
        RandomAccessFile raf_write = null;
        try {
            raf_reader = new RandomAccessFile(new File(filePath), "r");
            // A slice that already exists is left untouched, so running the split again keeps
            // earlier slices and continues from their lengths.
            if (!fileIsExists(file)) {
                raf_write = new RandomAccessFile(file, "rw");
                byte[] read = new byte[1024];
                int len = -1;
                raf_reader.seek(beginPos);
                while ((len = raf_reader.read(read)) != -1) {
                    if(raf_reader.getFilePointer() > end) {
                        break;
                    }
                    raf_write.write(read, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStreams(raf_reader, raf_write);
        }
        // The next piece starts where this slice's bytes end, whether it was just written, already
        // existed or was cut short by an error.
        return beginPos + file.length();
    }


    /**
     * Any exception from exists(), such as a SecurityException, is treated as not existing.
     */
    public boolean fileIsExists(File file) {
        try {
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 删除文件夹
     * @param file
     */
    public void deleteDirFile(File file) {
        // Null, missing and non-folder arguments are ignored.
        if (file == null || !file.exists() || !file.isDirectory()) {
            return;
        }
        // Children are removed first because File.delete cannot remove a folder that still has
        // entries.
        for (File child : file.listFiles()) {
            if (child.isFile()) {
                child.delete();
            } else if (child.isDirectory()) {
                deleteDirFile(child);
            }
        }
        file.delete();
    }

    /**
     * The outcome is only logged; callers get no success flag.
     */
    public void deleteFile(String path) {
        File file = new File(path);
        String desc = "";
        if (file.exists()) {
            if (file.isFile()) {
                if (file.delete()) {
                    desc = "deleteSingleFile 删除单个文件成功 ";
                } else {
                    desc = "deleteSingleFile 删除单个文件失败 ";
                }
            } else {
                desc = "deleteSingleFile 删除单个文件失败 不是文件 ";
            }
        } else {
            desc = "deleteSingleFile 删除单个文件失败，文件不存在 ";
        }
        LogcatUtils.e(desc + path);
    }

    /**
     * Despite the name, this deletes the slice files, walking indices from number - 1 down to 0;
     * totalSize and splitSize must match those used when splitting so that the count and names
     * line up.
     */
    public void merge(String filePath, long totalSize, long splitSize) {
        int number = (int) (totalSize % splitSize == 0 ? totalSize / splitSize : totalSize / splitSize + 1);
        String allPath = basePath(filePath);
        while (--number >= 0) {
            File file = new File(allPath + "_" + number + sliceSuffix);
            LogcatUtils.i(" FilePathUtil 删除切片文件 mFile "  + file.getPath());
            deleteFile(file.getPath());
        }
    }

    /**
     * Slices are appended in index order 0..number-1, and a missing slice is skipped. The target
     * is dirPath + newFileName with no separator added. An existing target is truncated first.
     */
    public void merge(String dirPath, String filePath, long totalSize, long splitSize, String newFileName) {
        LogcatUtils.e(" FilePathUtil 文件合并 fileName " + dirPath);
        int number = (int) (totalSize % splitSize == 0 ? totalSize / splitSize : totalSize / splitSize + 1);
        String allPath = basePath(filePath);
        RandomAccessFile raf = null;
        try {
            // The target opens read-write and setLength(0) then drops any old content before
            // appending.
            raf = new RandomAccessFile(new File(dirPath + newFileName), "rw");
            raf.setLength(0);
            for (int i = 0; i < number; i++) {
                File file = new File(allPath + "_" + i + sliceSuffix);
                if (file.exists()) {
                    // Each slice is read to its end and appended whole, so the merged file is the
                    // slices joined in index order.
                    RandomAccessFile allraf = new RandomAccessFile(file, "r");
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    while ((length = allraf.read(buffer)) != -1) {
                        // 并把读到的字节 写入新文件
                        raf.write(buffer, 0, length);
                    }
                    allraf.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Closes each stream that was opened; a close that fails is only logged.
     */
    private static void closeStreams(Closeable... streams) {
        for (Closeable stream : streams) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 复制单个文件
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     * @return true only when the file existed and was copied whole
     */
    private boolean copyFile(String oldPath, String newPath) {
        // An existing file at newPath is overwritten by the FileOutputStream.
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                inStream = new FileInputStream(oldPath); //读入原文件
                fs = new FileOutputStream(newPath);
                // The buffer size only sets how many bytes each read moves; the copied content
                // does not depend on it.
                byte[] buffer = new byte[1444];
                while ( (byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                // A copy counts only once its output has closed.
                fs.close();
                return true;
            }
        }
        catch (Exception e) {
            LogcatUtils.e( " 复制单个文件操作出错 ");
            e.printStackTrace();

        } finally {
            // fs may already be closed on the success path; closing a FileOutputStream again has
            // no further effect.
            closeStreams(inStream, fs);
        }
        return false;
    }

    /**
     * 复制整个文件夹内容
     * @param oldPath String 原文件路径 如：c:/fqf
     * @param newPath String 复制后路径 如：f:/fqf/ff
     * @return true only when every file was copied
     */
    private boolean copyFolder(String oldPath, String newPath) {
        // Files are copied into newPath + "/" + name, and subfolders are copied through recursion.
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            new File(newPath).mkdirs(); //如果文件夹不存在 则建立新文件夹
            // If oldPath is missing or not a folder, list() gives null, and the resulting
            // exception is caught below and gives false.
            String[] names=new File(oldPath).list();
            File temp = null;
            for (int i = 0; i < names.length; i++) {
                String separator = File.separator;
                if (oldPath.endsWith(separator)) {
                    temp = new File(oldPath + names[i]);
                } else {
                    temp = new File(oldPath + separator + names[i]);
                }
                if (temp.isFile()) {
                    input = new FileInputStream(temp);
                    output = new FileOutputStream(newPath + "/" + temp.getName());
                    byte[] b = new byte[1024 * 5];
                    int len;
                    while ((len = input.read(b)) != -1) {
                        output.write(b, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                // The first subfolder whose copy fails stops the loop at once, so later entries
                // are not copied.
                if (temp.isDirectory() && !copyFolder(oldPath + "/" + names[i], newPath + "/" + names[i])) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            LogcatUtils.e( " 复制单个文件操作出错 ");
            e.printStackTrace();
            return false;
        } finally {
            closeStreams(output, input);
        }
    }

    /**
     * 移动文件到指定目录
     * @param oldPath String 如：c:/fqf.txt
     * @param newPath String 如：d:/fqf.txt
     */
    public void moveFile(String oldPath, String newPath) {
        // The source is deleted only when copyFile reports a whole copy.
        if (copyFile(oldPath, newPath)) {
            deleteFile(oldPath);
        }
    }

    /**
     * 移动文件到指定目录
     * @param oldPath String 如：c:/fqf.txt
     * @param newPath String 如：d:/fqf.txt
     */
    public void moveFolder(String oldPath, String newPath) {
        // The source is deleted only when copyFolder reports a whole copy.
        if (copyFolder(oldPath, newPath)) {
            deleteDirFile(new File(oldPath));
        }
    }

    /** 重命名文件 */
    public void reNameFile(String oldPath, String newName) {
        // The first three lines only log the inputs and change nothing.
        LogcatUtils.e(" reNameFile getPath " + getInstance().getCacheFiles().getPath());
        LogcatUtils.e(" reNameFile oldPath " + oldPath );
        LogcatUtils.e(" reNameFile newPath " + newName);
        if (TextUtils.isEmpty(oldPath)) {
            ToastUtils.showShort("reNameFile oldPath 为空");
            LogcatUtils.e("reNameFile oldPath 为空 ");
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            LogcatUtils.e("newPath 为空 ");
            return;
        }
        File file = new File(oldPath);
        // newName is used as a whole path rather than a name inside oldPath's folder, so a bare
        // name resolves against the process working folder.
        File newFile = new File(newName);
        // The boolean from renameTo is ignored, so a failed rename leaves no trace.
        file.renameTo(newFile);
    }

    /**
     * Splitting and merging must run on the same suffix, or merge will not find the slices
     * getWrite wrote.
     */
    public void setSliceSuffix(String sliceSuffix) {
        this.sliceSuffix = sliceSuffix;
    }
}
