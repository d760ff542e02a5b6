/*
 * Bean holding SDK settings: core, bs and file paths, the evTitle and evTip texts, a company name
 * and two Boolean flags.
 */
package cn.jalsavel.model;

public class ModelConfig {
	private String corePath;
	private String bsPath;
	private String filePath;
	private String evTitle;
	private String evTip;
	private String compName;
	/**
	 * Exposed as getWeb and setWeb, so bean tools see a property named web; both flags are Boolean
	 * and may be null.
	 */
	private Boolean isWeb;
	private Boolean noLogo;

	public String getBsPath() {
		return bsPath;
	}

	public String getCompName() {
		return compName;
	}

	public String getCorePath() {
		return corePath;
	}

	public String getEvTip() {
		return evTip;
	}

	public String getEvTitle() {
		return evTitle;
	}

	public String getFilePath() {
		return filePath;
	}

	public Boolean getNoLogo() {
		return noLogo;
	}

	public Boolean getWeb() {
		return isWeb;
	}

	public void setBsPath(String bsPath) {
		this.bsPath = bsPath;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public void setCorePath(String corePath) {
		this.corePath = corePath;
	}

	public void setEvTip(String evTip) {
		this.evTip = evTip;
	}

	public void setEvTitle(String evTitle) {
		this.evTitle = evTitle;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setNoLogo(Boolean noLogo) {
		this.noLogo = noLogo;
	}

	public void setWeb(Boolean isWeb) {
		this.isWeb = isWeb;
	}

	@Override
	public String toString() {
		// Only the three path fields are printed; the texts, company name and flags are left out.
		return "【corePath:" + corePath + "  bsPath:" + bsPath + "  filePath:" + filePath + "】";
	}
	
}
