/*
 * Pairs a company's compId with a third-party appKey, both strings; the only constructor needs
 * both, and setters can replace either later.
 */
package cn.jalsavel.model;

/**
 * 根据第三方key查询compId和appKey
 */
public class ModelCompany {
	private String compId;//企业的compId
	private String appKey;//第三方appKey
	
	public ModelCompany(String compId, String appKey) {
		super();
		this.compId = compId;
		this.appKey = appKey;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getCompId() {
		return compId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}
}
