package cn.jalsavel.model;

/**
 * 电商商品
 */
public class KsEcg {
	private String goodsId;//商品ID
	private String goodsName;//商品名称
	private String goodsPrice;//商品价格
	private String goodsPhoto;//商品图片
	private String goodsLinks;//商品链接
	private String goodsNum;//商品数量

	public String getGoodsId() {
		return goodsId;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public String getGoodsPrice() {
		return goodsPrice;
	}
	public String getGoodsPhoto() {
		return goodsPhoto;
	}
	public String getGoodsLinks() {
		return goodsLinks;
	}
	public String getGoodsNum() {
		return goodsNum;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
	public void setGoodsPhoto(String goodsPhoto) {
		this.goodsPhoto = goodsPhoto;
	}
	public void setGoodsLinks(String goodsLinks) {
		this.goodsLinks = goodsLinks;
	}
	public void setGoodsNum(String goodsNum) {
		this.goodsNum = goodsNum;
	}
}
