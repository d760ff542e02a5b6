package com.alvevex.ytvip.bean.body;

public class CustomSectionBody {
}
