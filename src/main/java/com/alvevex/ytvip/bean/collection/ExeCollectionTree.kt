package com.alvevex.ytvip.bean.collection
