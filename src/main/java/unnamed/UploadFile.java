package unnamed;

/** 上传的一个文件：文件名、内容、表单字段名、类型 */
public final class UploadFile {
	public String fileName;
	public byte[] data;
	public String name;
	public String contentType;

	/**
	 * All fields are stored as given; data keeps the same array, not a copy.
	 */
	public UploadFile(String fileName, byte[] data, String name, String contentType) {
		this.fileName = fileName;
		this.data = data;
		this.name = name;
		this.contentType = contentType;
	}
}
