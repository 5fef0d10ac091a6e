package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

//生活方式量表答卷对象
data class LifeScaleCheck(var checkResult: Boolean, var url: String)
